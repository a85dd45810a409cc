/*
 * Holds typed references to the children of one inflated row layout: four image views and one text
 * view, so callers reach them without repeated lookups. Both inflate overloads end in bind, and a
 * caller can also pass an existing view straight to bind. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent, so any instance it builds has every field
 * set. getRoot returns the ConstraintLayout that all lookups were made under.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is checked
 * before it is stored.
 */
public final class ItemWordLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivSee;

  @NonNull
  public final TextView tv;

  private ItemWordLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivSee,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivSee = ivSee;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params, and because attachToParent is
    // false the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so bind always gets the
    // inflated root itself. If attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.bm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordLibraryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return and goes to the error path, with id still holding the id of the
    // view that was not found.
    missingId: {
      id = R.id.jy;
      AppCompatImageView iv = rootView.findViewById(R.id.jy);
      if (iv == null) {
        break missingId;
      }

      id = R.id.kk;
      AppCompatImageView ivDelete = rootView.findViewById(R.id.kk);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.km;
      AppCompatImageView ivEdit = rootView.findViewById(R.id.km);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.lb;
      AppCompatImageView ivSee = rootView.findViewById(R.id.lb);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.vx;
      TextView tv = rootView.findViewById(R.id.vx);
      if (tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails this cast with
      // ClassCastException, and only after all five child lookups have passed.
      return new ItemWordLibraryBinding((ConstraintLayout) rootView, iv, ivDelete, ivEdit, ivSee,
          tv);
    }
    // getResourceName turns the recorded int id into its resource name so the exception message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
