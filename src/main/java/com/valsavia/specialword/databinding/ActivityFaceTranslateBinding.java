/*
 * Gives typed access to sixteen views of one inflated layout, including two ConstraintLayout Group
 * helpers and a plain View. Inflating produces the tree, and bind fills every field from it by ID,
 * throwing on the first absent view, so a built binding never holds a missing view. getRoot
 * returns the root that bind was given.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

public final class ActivityFaceTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText et;

  @NonNull
  public final FrameLayout fl;

  /**
   * Group is a ConstraintLayout helper that applies its visibility and elevation to the views it
   * references in the layout, so toggling groupData or groupResult can show or hide several views
   * at once.
   */
  @NonNull
  public final Group groupData;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivCopyResult;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so a view of any class under R.id.z7 satisfies the lookup.
   */
  @NonNull
  public final View vSplit;

  /**
   * Private constructor; it copies the sixteen references as given, with all checking done
   * beforehand in bind.
   */
  private ActivityFaceTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clHint,
      @NonNull ConstraintLayout clResult, @NonNull ConstraintLayout clSearch, @NonNull EditText et,
      @NonNull FrameLayout fl, @NonNull Group groupData, @NonNull Group groupResult,
      @NonNull ImageView ivClear, @NonNull ImageView ivCopy, @NonNull ImageView ivCopyResult,
      @NonNull TextView tv1, @NonNull TextView tvExport, @NonNull TextView tvResult,
      @NonNull TextView tvTitle, @NonNull View vSplit) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clHint = clHint;
    this.clResult = clResult;
    this.clSearch = clSearch;
    this.et = et;
    this.fl = fl;
    this.groupData = groupData;
    this.groupResult = groupResult;
    this.ivClear = ivClear;
    this.ivCopy = ivCopy;
    this.ivCopyResult = ivCopyResult;
    this.tv1 = tv1;
    this.tvExport = tvExport;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as this layout's root, which the cast
    // in bind needs; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.g, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceTranslateBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block lands on the throw below, with id naming the lookup that
    // failed.
    missingId: {
      // R.id.eg, R.id.el, R.id.er, R.id.es, R.id.gi, R.id.k9, R.id.vy and R.id.yh are the same IDs
      // the article binding looks up; each binding searches only its own tree, so they never
      // cross. A failed run reports only the first missing ID in this order.
      id = R.id.eg;
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.el;
      ConstraintLayout clHint = rootView.findViewById(id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.er;
      ConstraintLayout clResult = rootView.findViewById(id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.es;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.gi;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.hh;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.i2;
      Group groupData = rootView.findViewById(id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.i4;
      Group groupResult = rootView.findViewById(id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.k9;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.kg;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.kh;
      ImageView ivCopyResult = rootView.findViewById(id);
      if (ivCopyResult == null) {
        break missingId;
      }

      id = R.id.vy;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.wh;
      TextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.xv;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.yh;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.z7;
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityFaceTranslateBinding((ConstraintLayout) rootView, clBack, clHint, clResult,
          clSearch, et, fl, groupData, groupResult, ivClear, ivCopy, ivCopyResult, tv1, tvExport,
          tvResult, tvTitle, vSplit);
    }
    // The resource name, not the raw number, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
