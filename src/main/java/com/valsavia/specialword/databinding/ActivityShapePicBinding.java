/*
 * Binds the seven views of R.layout.s: a ConstraintLayout, a CoordinatorLayout, a RecyclerView, an
 * SvgShapeView, and export, import and title TextViews under a ConstraintLayout root. inflate
 * builds the tree and forwards it to bind. bind finds each id in turn and either returns a binding
 * with every field set or throws with the name of the first id it could not find.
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
import com.valsavia.specialword.customview.SvgShapeView;

public final class ActivityShapePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SvgShapeView svgShapeView;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvTitle;

  private ActivityShapePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull CoordinatorLayout coordinator,
      @NonNull RecyclerView recyclerView, @NonNull SvgShapeView svgShapeView,
      @NonNull TextView tvExport, @NonNull TextView tvImport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.svgShapeView = svgShapeView;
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
   * Passes a null parent, so the root element's layout_ attributes are ignored and the view is
   * returned detached.
   */
  @NonNull
  public static ActivityShapePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShapePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; adding happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShapePicBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.eg;
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.f_;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.r1;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // findViewById returns the first matching descendant. Assigning it to SvgShapeView throws
      // ClassCastException if a view of another class carries this id.
      id = R.id.tp;
      SvgShapeView svgShapeView = rootView.findViewById(id);
      if (svgShapeView == null) {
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

      // Reached only after all seven lookups succeed. The root is cast to ConstraintLayout, and
      // any other root class throws ClassCastException.
      return new ActivityShapePicBinding((ConstraintLayout) rootView, clBack, coordinator,
          recyclerView, svgShapeView, tvExport, tvImport, tvTitle);
    }
    // Turns the failing integer id into its resource name. Only the first missing view in lookup
    // order is reported, as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
