/*
 * Holds typed references to the sixteen views of the R.layout.p screen: a PicWallGridView, a
 * PhotoView, a RecyclerView, eight plain selection Views, and export, import and title TextViews,
 * all under a ConstraintLayout root. Callers either use inflate, which builds the view tree and
 * passes it to bind, or call bind on a tree they inflated themselves. bind looks up every id in a
 * fixed order and builds the object only when all of them are found. Because of that, every public
 * field is non-null once the binding exists, and getRoot returns the outermost ConstraintLayout.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;
import com.luck.picture.lib.photoview.PhotoView;
import com.valsavia.specialword.customview.PicWallGridView;

public final class ActivityPicWallBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final PicWallGridView gridView;

  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The eight selection fields are typed as plain View, so only View methods such as visibility or
   * background are available without a cast.
   */
  @NonNull
  public final View selectV1;

  @NonNull
  public final View selectV2;

  @NonNull
  public final View selectV3;

  @NonNull
  public final View selectV4;

  @NonNull
  public final View selectV5;

  @NonNull
  public final View selectV6;

  @NonNull
  public final View selectV7;

  @NonNull
  public final View selectV8;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvTitle;

  private ActivityPicWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull CoordinatorLayout coordinator,
      @NonNull PicWallGridView gridView, @NonNull PhotoView imageView,
      @NonNull RecyclerView recyclerView, @NonNull View selectV1, @NonNull View selectV2,
      @NonNull View selectV3, @NonNull View selectV4, @NonNull View selectV5,
      @NonNull View selectV6, @NonNull View selectV7, @NonNull View selectV8,
      @NonNull TextView tvExport, @NonNull TextView tvImport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.coordinator = coordinator;
    this.gridView = gridView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.selectV1 = selectV1;
    this.selectV2 = selectV2;
    this.selectV3 = selectV3;
    this.selectV4 = selectV4;
    this.selectV5 = selectV5;
    this.selectV6 = selectV6;
    this.selectV7 = selectV7;
    this.selectV8 = selectV8;
    this.tvExport = tvExport;
    this.tvImport = tvImport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into
   * LayoutParams, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityPicWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies LayoutParams.
    // Attaching is done by hand below, which means a true flag with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any id is missing, bind throws before the binding exists, so a caller never receives a
    // half-filled object.
    return bind(root);
  }

  @NonNull
  public static ActivityPicWallBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break it still holds the id whose view was not
    // found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path. Checks run top to bottom, so only the first missing view is reported even when several
    // are absent.
    missingId: {
      id = R.id.eg;
      // findViewById searches rootView and all its descendants and returns the first match. An id
      // that appears twice in the tree resolves to whichever view is found first.
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.f_;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.i1;
      PicWallGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.il;
      PhotoView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.r1;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.s6;
      View selectV1 = rootView.findViewById(id);
      if (selectV1 == null) {
        break missingId;
      }

      id = R.id.s7;
      View selectV2 = rootView.findViewById(id);
      if (selectV2 == null) {
        break missingId;
      }

      id = R.id.s8;
      View selectV3 = rootView.findViewById(id);
      if (selectV3 == null) {
        break missingId;
      }

      id = R.id.s9;
      View selectV4 = rootView.findViewById(id);
      if (selectV4 == null) {
        break missingId;
      }

      id = R.id.s_;
      View selectV5 = rootView.findViewById(id);
      if (selectV5 == null) {
        break missingId;
      }

      id = R.id.sa;
      View selectV6 = rootView.findViewById(id);
      if (selectV6 == null) {
        break missingId;
      }

      id = R.id.sb;
      View selectV7 = rootView.findViewById(id);
      if (selectV7 == null) {
        break missingId;
      }

      id = R.id.sc;
      View selectV8 = rootView.findViewById(id);
      if (selectV8 == null) {
        break missingId;
      }

      id = R.id.wh;
      TextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout. Binding a tree with another root
      // type throws ClassCastException here, after all lookups have already passed.
      return new ActivityPicWallBinding((ConstraintLayout) rootView, clBack, coordinator, gridView,
          imageView, recyclerView, selectV1, selectV2, selectV3, selectV4, selectV5, selectV6,
          selectV7, selectV8, tvExport, tvImport, tvTitle);
    }
    // getResourceName gives the full package:type/name form, so the message names the id as
    // declared rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
