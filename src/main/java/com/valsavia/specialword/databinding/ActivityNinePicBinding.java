/*
 * Inflates or binds a layout with a ConstraintLayout root and exposes six required children as
 * public final fields. Among them is a PhotoView from the com.luck.picture.lib library. Both
 * inflate overloads end in bind, which searches for each ID in turn. It throws a
 * NullPointerException naming the first one it cannot find, so no returned instance holds a null
 * view.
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
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ActivityNinePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Uses the same ID, R.id.il, and field name as the ImageView in ActivityHidePicBinding, but is
   * typed PhotoView here. The view at that ID in this layout must be a PhotoView, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvTitle;

  private ActivityNinePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull CoordinatorLayout coordinator,
      @NonNull PhotoView imageView, @NonNull TextView tvExport, @NonNull TextView tvImport,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.coordinator = coordinator;
    this.imageView = imageView;
    this.tvExport = tvExport;
    this.tvImport = tvImport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNinePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNinePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams only. Attaching is left to the next step so
    // the inflater returns the root itself.
    View root = inflater.inflate(R.layout.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNinePicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // If clBack and coordinator resolve but R.id.il does not, id holds R.id.il at the break. The
    // message names that ID, and the three text views are never looked up.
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

      id = R.id.il;
      PhotoView imageView = rootView.findViewById(id);
      if (imageView == null) {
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

      // The cast succeeds only when the inflated or supplied root is a ConstraintLayout.
      return new ActivityNinePicBinding((ConstraintLayout) rootView, clBack, coordinator, imageView,
          tvExport, tvImport, tvTitle);
    }
    // getResourceName itself throws Resources.NotFoundException when id does not belong to the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
