/*
 * Binds the item layout R.layout.bc, keeping its ConstraintLayout root plus an image, a text view
 * and a nested ConstraintLayout as final fields. Both inflate overloads inflate the layout and
 * hand the view to bind. bind resolves the three children by id and, if any lookup fails, throws
 * naming the first missing one.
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

public final class ItemHomeMenuBigBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the whole inflated view, not the public rootView field below.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iv;

  /**
   * A child ConstraintLayout found by R.id.rh inside the root, distinct from the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemHomeMenuBigBinding(@NonNull ConstraintLayout root, @NonNull ImageView iv,
      @NonNull ConstraintLayout rootView, @NonNull TextView tv) {
    this.root = root;
    this.iv = iv;
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeMenuBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item root comes back rather than parent; if attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.jy;
      ImageView iv = rootView.findViewById(R.id.jy);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rh;
      // If this nested layout is absent, id is R.id.rh at the break and the exception names that
      // id even though iv was found.
      ConstraintLayout rootLayout = rootView.findViewById(R.id.rh);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.vx;
      TextView tv = rootView.findViewById(R.id.vx);
      if (tv == null) {
        break missingId;
      }

      return new ItemHomeMenuBigBinding((ConstraintLayout) rootView, iv, rootLayout, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
