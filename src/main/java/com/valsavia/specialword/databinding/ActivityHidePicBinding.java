/*
 * Inflates a layout or wraps one already inflated, then looks up fifteen child views by ID and
 * exposes them as public final fields next to the root ConstraintLayout. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor. As a result, every instance
 * has all its fields non-null. bind checks each lookup in a fixed order and stops at the first
 * null, turning it into a NullPointerException that names the missing resource.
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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

public final class ActivityHidePicBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clBehind;

  @NonNull
  public final ConstraintLayout clFront;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Group gpProduce;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBehind;

  @NonNull
  public final ImageView ivBehindAdd;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivFrontAdd;

  @NonNull
  public final TextView tvBehind;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityHidePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clBehind,
      @NonNull ConstraintLayout clFront, @NonNull CoordinatorLayout coordinator,
      @NonNull Group gpProduce, @NonNull ImageView imageView, @NonNull ImageView ivBehind,
      @NonNull ImageView ivBehindAdd, @NonNull ImageView ivFront, @NonNull ImageView ivFrontAdd,
      @NonNull TextView tvBehind, @NonNull TextView tvExport, @NonNull TextView tvFront,
      @NonNull TextView tvImport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clBehind = clBehind;
    this.clFront = clFront;
    this.coordinator = coordinator;
    this.gpProduce = gpProduce;
    this.imageView = imageView;
    this.ivBehind = ivBehind;
    this.ivBehindAdd = ivBehindAdd;
    this.ivFront = ivFront;
    this.ivFrontAdd = ivFrontAdd;
    this.tvBehind = tvBehind;
    this.tvExport = tvExport;
    this.tvFront = tvFront;
    this.tvImport = tvImport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHidePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and its own layout_ attributes
    // are not turned into LayoutParams by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHidePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies LayoutParams. The
    // inflater then returns the new root rather than the parent, and that root is what bind must
    // receive.
    View root = inflater.inflate(R.layout.i, parent, false);
    // Attaching is done by hand after inflation, so with attachToParent true the parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHidePicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // The labelled block lets any failed lookup jump to the error code below with one break.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.eg;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type. A view with this ID but another class throws ClassCastException instead of
      // reaching the null check.
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.eh;
      ConstraintLayout clBehind = rootView.findViewById(id);
      if (clBehind == null) {
        break missingId;
      }

      id = R.id.ek;
      ConstraintLayout clFront = rootView.findViewById(id);
      if (clFront == null) {
        break missingId;
      }

      id = R.id.f_;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        // Example: if the three ConstraintLayout lookups succeed but this one returns null, id
        // still holds R.id.f_ at the break. The message then names that ID, and the later lookups
        // are never tried.
        break missingId;
      }

      id = R.id.hy;
      Group gpProduce = rootView.findViewById(id);
      if (gpProduce == null) {
        break missingId;
      }

      id = R.id.il;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.k6;
      ImageView ivBehind = rootView.findViewById(id);
      if (ivBehind == null) {
        break missingId;
      }

      id = R.id.k7;
      ImageView ivBehindAdd = rootView.findViewById(id);
      if (ivBehindAdd == null) {
        break missingId;
      }

      id = R.id.ko;
      ImageView ivFront = rootView.findViewById(id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.kp;
      ImageView ivFrontAdd = rootView.findViewById(id);
      if (ivFrontAdd == null) {
        break missingId;
      }

      id = R.id.w4;
      TextView tvBehind = rootView.findViewById(id);
      if (tvBehind == null) {
        break missingId;
      }

      id = R.id.wh;
      TextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.wn;
      TextView tvFront = rootView.findViewById(id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.wu;
      TextView tvImport = rootView.findViewById(id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.yh;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all lookups pass.
      return new ActivityHidePicBinding((ConstraintLayout) rootView, clBack, clBehind, clFront,
          coordinator, gpProduce, imageView, ivBehind, ivBehindAdd, ivFront, ivFrontAdd, tvBehind,
          tvExport, tvFront, tvImport, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a missing view is reported at bind time rather than at the first use of a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
