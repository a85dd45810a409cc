/*
 * Holds typed references to a close image view, a plain View and a hint TextView inside a
 * ConstraintLayout root. Both inflate overloads end in bind, and bind can also be given an
 * existing view. bind looks up the three children in a fixed order and throws a
 * NullPointerException that names the first one missing. An instance therefore exists only when
 * all three are present.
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
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

public final class LayoutHomeHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed only as View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View place;

  @NonNull
  public final TextView tvHint;

  private LayoutHomeHintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull View place, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.place = place;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHintBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the root gets no parent-derived layout
    // params and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand afterwards, so the inflated root is
    // always what bind receives. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id set to the id of the lookup that returned null.
    missingId: {
      id = R.id.ke;
      ImageView ivClose = rootView.findViewById(R.id.ke);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.qf;
      View place = rootView.findViewById(R.id.qf);
      if (place == null) {
        break missingId;
      }

      id = R.id.wq;
      TextView tvHint = rootView.findViewById(R.id.wq);
      if (tvHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all three lookups succeed.
      return new LayoutHomeHintBinding((ConstraintLayout) rootView, ivClose, place, tvHint);
    }
    // The int id becomes its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
