/*
 * Wraps the views of one inflated screen layout in typed fields, so callers reach each row, icon
 * and label without repeated lookups. Both inflate overloads end in bind, and callers holding an
 * already inflated root can call bind directly. bind looks up every required child by id and stops
 * at the first absent one with a NullPointerException naming it; otherwise it passes all views to
 * the private constructor. The resulting object holds only references into that view tree and adds
 * no state of its own.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

/**
 * Implements ViewBinding, so code written against any binding can get the top-level view through
 * getRoot.
 */
public final class FragmentAboutBinding implements ViewBinding {
  /**
   * This is the very object handed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The twelve RelativeLayout fields below are all non-null once an instance exists, because bind
   * refuses to build one if any lookup fails.
   */
  @NonNull
  public final RelativeLayout itemAgreementTitle;

  @NonNull
  public final RelativeLayout itemCode;

  @NonNull
  public final RelativeLayout itemFeedBack;

  @NonNull
  public final RelativeLayout itemInfoShare;

  @NonNull
  public final RelativeLayout itemKfQq;

  @NonNull
  public final RelativeLayout itemKfWx;

  @NonNull
  public final RelativeLayout itemLogout;

  @NonNull
  public final RelativeLayout itemOldManMode;

  @NonNull
  public final RelativeLayout itemPersonalInfoList;

  @NonNull
  public final RelativeLayout itemPrivacyPolicy;

  @NonNull
  public final RelativeLayout itemUpdate;

  @NonNull
  public final RelativeLayout itemVip;

  /**
   * Fifteen ImageView references follow, filled by the same all-or-nothing lookup in bind.
   */
  @NonNull
  public final ImageView ivAgreementTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivIc;

  @NonNull
  public final ImageView ivInfoShare;

  @NonNull
  public final ImageView ivKfQq;

  @NonNull
  public final ImageView ivKfWx;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivOldManMode;

  @NonNull
  public final ImageView ivOldManModeArrow;

  @NonNull
  public final ImageView ivPersonalInfoList;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final ImageView ivVip;

  /**
   * Six TextView references close the set, again looked up and checked in bind.
   */
  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvKfQq;

  @NonNull
  public final TextView tvOldManToggle;

  @NonNull
  public final TextView tvQqLeft;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWxLeft;

  /**
   * Private, so bind is the only way to get an instance; it receives the root plus 33 children in
   * field declaration order.
   */
  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout itemAgreementTitle, @NonNull RelativeLayout itemCode,
      @NonNull RelativeLayout itemFeedBack, @NonNull RelativeLayout itemInfoShare,
      @NonNull RelativeLayout itemKfQq, @NonNull RelativeLayout itemKfWx,
      @NonNull RelativeLayout itemLogout, @NonNull RelativeLayout itemOldManMode,
      @NonNull RelativeLayout itemPersonalInfoList, @NonNull RelativeLayout itemPrivacyPolicy,
      @NonNull RelativeLayout itemUpdate, @NonNull RelativeLayout itemVip,
      @NonNull ImageView ivAgreementTitle, @NonNull ImageView ivBg, @NonNull ImageView ivCode,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivIc, @NonNull ImageView ivInfoShare,
      @NonNull ImageView ivKfQq, @NonNull ImageView ivKfWx, @NonNull ImageView ivLogout,
      @NonNull ImageView ivOldManMode, @NonNull ImageView ivOldManModeArrow,
      @NonNull ImageView ivPersonalInfoList, @NonNull ImageView ivPrivacyPolicy,
      @NonNull ImageView ivUpdate, @NonNull ImageView ivVip, @NonNull TextView tvFeedback,
      @NonNull TextView tvKfQq, @NonNull TextView tvOldManToggle, @NonNull TextView tvQqLeft,
      @NonNull TextView tvVersion, @NonNull TextView tvWxLeft) {
    // Plain reference assignments: changes made through these fields act directly on the displayed
    // views.
    this.rootView = rootView;
    this.itemAgreementTitle = itemAgreementTitle;
    this.itemCode = itemCode;
    this.itemFeedBack = itemFeedBack;
    this.itemInfoShare = itemInfoShare;
    this.itemKfQq = itemKfQq;
    this.itemKfWx = itemKfWx;
    this.itemLogout = itemLogout;
    this.itemOldManMode = itemOldManMode;
    this.itemPersonalInfoList = itemPersonalInfoList;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemUpdate = itemUpdate;
    this.itemVip = itemVip;
    this.ivAgreementTitle = ivAgreementTitle;
    this.ivBg = ivBg;
    this.ivCode = ivCode;
    this.ivFeedback = ivFeedback;
    this.ivIc = ivIc;
    this.ivInfoShare = ivInfoShare;
    this.ivKfQq = ivKfQq;
    this.ivKfWx = ivKfWx;
    this.ivLogout = ivLogout;
    this.ivOldManMode = ivOldManMode;
    this.ivOldManModeArrow = ivOldManModeArrow;
    this.ivPersonalInfoList = ivPersonalInfoList;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivUpdate = ivUpdate;
    this.ivVip = ivVip;
    this.tvFeedback = tvFeedback;
    this.tvKfQq = tvKfQq;
    this.tvOldManToggle = tvOldManToggle;
    this.tvQqLeft = tvQqLeft;
    this.tvVersion = tvVersion;
    this.tvWxLeft = tvWxLeft;
  }

  /**
   * Returns the stored root, narrowed to ConstraintLayout, which the ViewBinding return type
   * allows since Java permits covariant overrides.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to resolve the layout's root layout parameters
   * against.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the parent can still supply layout parameters while
    // the flag below decides attaching; inflate then returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.ak, parent, false);
    // Adding after inflation keeps bind working on the layout root; with attachToParent true,
    // addView appends that root as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    // Labeled block used as a jump target: a failed lookup breaks to the error path below, success
    // returns from inside, so code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the failing id.
      id = R.id.j7;
      // findViewById searches the root and its descendants and returns null on no match; a view of
      // another class under this id fails with ClassCastException at this assignment instead.
      RelativeLayout itemAgreementTitle = rootView.findViewById(id);
      if (itemAgreementTitle == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first gap: if the views for R.id.j8 and R.id.jb
      // are both absent, the block breaks at R.id.j8 and never reaches the rest.
      id = R.id.j8;
      RelativeLayout itemCode = rootView.findViewById(id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.j_;
      RelativeLayout itemFeedBack = rootView.findViewById(id);
      if (itemFeedBack == null) {
        break missingId;
      }

      id = R.id.ja;
      RelativeLayout itemInfoShare = rootView.findViewById(id);
      if (itemInfoShare == null) {
        break missingId;
      }

      id = R.id.jb;
      RelativeLayout itemKfQq = rootView.findViewById(id);
      if (itemKfQq == null) {
        break missingId;
      }

      id = R.id.jc;
      RelativeLayout itemKfWx = rootView.findViewById(id);
      if (itemKfWx == null) {
        break missingId;
      }

      id = R.id.jd;
      RelativeLayout itemLogout = rootView.findViewById(id);
      if (itemLogout == null) {
        break missingId;
      }

      id = R.id.je;
      RelativeLayout itemOldManMode = rootView.findViewById(id);
      if (itemOldManMode == null) {
        break missingId;
      }

      id = R.id.jf;
      RelativeLayout itemPersonalInfoList = rootView.findViewById(id);
      if (itemPersonalInfoList == null) {
        break missingId;
      }

      id = R.id.jg;
      RelativeLayout itemPrivacyPolicy = rootView.findViewById(id);
      if (itemPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ji;
      RelativeLayout itemUpdate = rootView.findViewById(id);
      if (itemUpdate == null) {
        break missingId;
      }

      id = R.id.jj;
      RelativeLayout itemVip = rootView.findViewById(id);
      if (itemVip == null) {
        break missingId;
      }

      id = R.id.k3;
      ImageView ivAgreementTitle = rootView.findViewById(id);
      if (ivAgreementTitle == null) {
        break missingId;
      }

      id = R.id.k8;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.kf;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.kn;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.kr;
      ImageView ivIc = rootView.findViewById(id);
      if (ivIc == null) {
        break missingId;
      }

      id = R.id.kt;
      ImageView ivInfoShare = rootView.findViewById(id);
      if (ivInfoShare == null) {
        break missingId;
      }

      id = R.id.ku;
      ImageView ivKfQq = rootView.findViewById(id);
      if (ivKfQq == null) {
        break missingId;
      }

      id = R.id.kv;
      ImageView ivKfWx = rootView.findViewById(id);
      if (ivKfWx == null) {
        break missingId;
      }

      id = R.id.kx;
      ImageView ivLogout = rootView.findViewById(id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ky;
      ImageView ivOldManMode = rootView.findViewById(id);
      if (ivOldManMode == null) {
        break missingId;
      }

      id = R.id.kz;
      ImageView ivOldManModeArrow = rootView.findViewById(id);
      if (ivOldManModeArrow == null) {
        break missingId;
      }

      id = R.id.l3;
      ImageView ivPersonalInfoList = rootView.findViewById(id);
      if (ivPersonalInfoList == null) {
        break missingId;
      }

      id = R.id.l7;
      ImageView ivPrivacyPolicy = rootView.findViewById(id);
      if (ivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.le;
      ImageView ivUpdate = rootView.findViewById(id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.lh;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.wi;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.x1;
      TextView tvKfQq = rootView.findViewById(id);
      if (tvKfQq == null) {
        break missingId;
      }

      id = R.id.xe;
      TextView tvOldManToggle = rootView.findViewById(id);
      if (tvOldManToggle == null) {
        break missingId;
      }

      id = R.id.xr;
      TextView tvQqLeft = rootView.findViewById(id);
      if (tvQqLeft == null) {
        break missingId;
      }

      id = R.id.yo;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.yv;
      TextView tvWxLeft = rootView.findViewById(id);
      if (tvWxLeft == null) {
        break missingId;
      }

      // All lookups succeeded; the cast requires the root itself to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new FragmentAboutBinding((ConstraintLayout) rootView, itemAgreementTitle, itemCode,
          itemFeedBack, itemInfoShare, itemKfQq, itemKfWx, itemLogout, itemOldManMode,
          itemPersonalInfoList, itemPrivacyPolicy, itemUpdate, itemVip, ivAgreementTitle, ivBg,
          ivCode, ivFeedback, ivIc, ivInfoShare, ivKfQq, ivKfWx, ivLogout, ivOldManMode,
          ivOldManModeArrow, ivPersonalInfoList, ivPrivacyPolicy, ivUpdate, ivVip, tvFeedback,
          tvKfQq, tvOldManToggle, tvQqLeft, tvVersion, tvWxLeft);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message, and throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping the @NonNull promise; a missing R.id.kf yields
    // the prefix followed by that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
