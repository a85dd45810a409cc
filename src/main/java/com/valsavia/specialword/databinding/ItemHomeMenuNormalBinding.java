/*
 * Wraps the item layout R.layout.bd, exposing its ConstraintLayout root, one ImageView and one
 * TextView. inflate creates the view tree and defers to bind. bind may also be called on a view
 * inflated elsewhere, as long as that view's root is a ConstraintLayout containing both ids.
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

public final class ItemHomeMenuNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  private ItemHomeMenuNormalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null, so layout attributes on the XML root are not
    // turned into layout params until the view is added somewhere.
    View root = inflater.inflate(R.layout.bd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run image first, then text; the first null one ends the block with id still set to
    // it, so a layout missing both views reports only R.id.jy.
    missingId: {
      id = R.id.jy;
      ImageView iv = rootView.findViewById(R.id.jy);
      if (iv == null) {
        break missingId;
      }

      id = R.id.vx;
      TextView tv = rootView.findViewById(R.id.vx);
      if (tv == null) {
        break missingId;
      }

      return new ItemHomeMenuNormalBinding((ConstraintLayout) rootView, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
