/*
 * Inflates or binds a layout rooted at a ConstraintLayout and collects nine required children into
 * public final fields. Two of them come from the app's customview package: SeekBarWithMark and
 * SpliceOverlayView. Both inflate overloads delegate to bind after optional attachment. bind
 * resolves the IDs one by one in a fixed order, and the first lookup that returns null ends the
 * search. It becomes a NullPointerException carrying that ID's resource name.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;
import com.valsavia.specialword.customview.SeekBarWithMark;
import com.valsavia.specialword.customview.SpliceOverlayView;

public final class ActivityMoviePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView iv;

  /**
   * The field type requires the view at this ID to be a SeekBarWithMark or subclass; any other
   * class fails in bind with ClassCastException.
   */
  @NonNull
  public final SeekBarWithMark seekBar;

  @NonNull
  public final SpliceOverlayView spliceView;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvTitle;

  private ActivityMoviePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout fl, @NonNull ImageView iv, @NonNull SeekBarWithMark seekBar,
      @NonNull SpliceOverlayView spliceView, @NonNull TextView tvExport, @NonNull TextView tvImport,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.coordinator = coordinator;
    this.fl = fl;
    this.iv = iv;
    this.seekBar = seekBar;
    this.spliceView = spliceView;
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
  public static ActivityMoviePicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height attributes are not applied as
    // LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoviePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is always the new root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoviePicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A failed lookup leaves this block by break with id still set to that lookup. For example, if
    // clBack, coordinator, fl and iv are found but the seek bar is not, the exception names
    // R.id.s4, and spliceView is never searched for.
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

      id = R.id.hh;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.jy;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.s4;
      SeekBarWithMark seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.sz;
      SpliceOverlayView spliceView = rootView.findViewById(id);
      if (spliceView == null) {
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

      // Only reached when all nine references are non-null, which is what the @NonNull field
      // annotations rely on.
      return new ActivityMoviePicBinding((ConstraintLayout) rootView, clBack, coordinator, fl, iv,
          seekBar, spliceView, tvExport, tvImport, tvTitle);
    }
    // The package:type/entry name identifies the view in the message without showing a bare
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
