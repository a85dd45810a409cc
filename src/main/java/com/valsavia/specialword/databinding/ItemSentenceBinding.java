/*
 * Holds the single TextView of the item layout R.layout.bj, together with its ConstraintLayout
 * root. inflate builds the view and calls bind, which finds the text view by id and wraps it, or
 * throws naming that id when it is missing.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

public final class ItemSentenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemSentenceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind receives the item root; when attachToParent
    // is true, addView on the next line needs a non-null parent.
    View root = inflater.inflate(R.layout.bj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.vx;
      // R.id.vx is the same id the home-menu bindings use for their text; findViewById only
      // searches below this rootView, so the lookups do not clash.
      TextView tv = rootView.findViewById(R.id.vx);
      if (tv == null) {
        break missingId;
      }

      return new ItemSentenceBinding((ConstraintLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
