/*
 * Binds a small layout of one image, one list and one text to typed fields. Inflation through
 * either overload ends in bind, which requires all three children and throws with the first
 * missing id's resource name. The binding holds no state beyond these references.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field named iv, bound from R.id.jy; like the others it is guaranteed non-null.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private FragmentDiscoverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.iv = iv;
    this.recyclerView = recyclerView;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.an, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    missingId: {
      // Checked first: if R.id.jy is absent, id stays R.id.jy and the later two lookups are
      // skipped.
      id = R.id.jy;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.r1;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.yt;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentDiscoverBinding((ConstraintLayout) rootView, iv, recyclerView, tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the failing id's name, so a missing view is reported at
    // bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
