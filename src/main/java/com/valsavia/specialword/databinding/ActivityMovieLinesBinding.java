/*
 * Inflates or binds a layout with a ConstraintLayout root and holds nine required child views as
 * public final fields. One of them is a HorizontalInfiniteCycleViewPager from a third-party
 * library. The inflate overloads differ only in parent and attachment, and both finish in bind.
 * bind looks up each ID in declaration order, stops at the first null and throws, so callers get
 * either a fully populated binding or an exception naming the absent view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

public final class ActivityMovieLinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final FrameLayout fl;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the views it references in the
   * layout, not to a subtree of children.
   */
  @NonNull
  public final Group groupData;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared with the library's pager class, so the layout must use that class, or a subclass, at
   * this ID.
   */
  @NonNull
  public final HorizontalInfiniteCycleViewPager viewPager;

  private ActivityMovieLinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull FrameLayout fl, @NonNull Group groupData,
      @NonNull ImageView ivCopy, @NonNull ImageView ivShare, @NonNull TextView tvCopy,
      @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull HorizontalInfiniteCycleViewPager viewPager) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.fl = fl;
    this.groupData = groupData;
    this.ivCopy = ivCopy;
    this.ivShare = ivShare;
    this.tvCopy = tvCopy;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, so the caller must place getRoot() into the view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false on purpose: true would make inflate return the parent. bind would
    // then search from the parent and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieLinesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Reaching the return at the end of this block means all nine lookups succeeded. Leaving by
    // break means one failed, and execution falls through to the throw.
    missingId: {
      id = R.id.eg;
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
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

      id = R.id.kg;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.lc;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.wb;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.y0;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The same ID is used for the title in the other bindings here. Lookups are scoped to
      // rootView, so sharing an ID across layouts does not clash.
      id = R.id.yh;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zn;
      HorizontalInfiniteCycleViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two views of the same type would still compile but bind the wrong views to the
      // fields.
      return new ActivityMovieLinesBinding((ConstraintLayout) rootView, clBack, fl, groupData,
          ivCopy, ivShare, tvCopy, tvShare, tvTitle, viewPager);
    }
    // Only reached through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
