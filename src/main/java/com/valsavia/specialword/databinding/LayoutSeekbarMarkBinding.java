/*
 * Holds typed references to a SeekBar and two TextViews placed inside a ConstraintLayout root.
 * Both inflate overloads end in bind, which can also be handed an existing view. bind looks up the
 * seek bar, then the left text and then the right text, and stops at the first one missing with a
 * NullPointerException that names it. A returned instance therefore always carries all three
 * children and the root.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

public final class LayoutSeekbarMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private LayoutSeekbarMarkBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar seekBar,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeekbarMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives the root no parent-derived layout params, and the
    // parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeekbarMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, and addView runs only when asked, so bind always gets the inflated
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeekbarMarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break exits with id set to the lookup that failed, and skips the return below.
    missingId: {
      id = R.id.s4;
      SeekBar seekBar = rootView.findViewById(R.id.s4);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.x2;
      TextView tvLeft = rootView.findViewById(R.id.x2);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.xy;
      TextView tvRight = rootView.findViewById(R.id.xy);
      if (tvRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups pass.
      return new LayoutSeekbarMarkBinding((ConstraintLayout) rootView, seekBar, tvLeft, tvRight);
    }
    // The recorded id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
