/*
 * Wraps an inflated LinearLayout holding a button, a checkbox and two text views, finding each
 * child once so callers get typed fields instead of repeated lookups. Both inflate methods build
 * the view tree and pass it to bind. Bind fails fast, naming the first child it cannot find. The
 * root is reachable twice, through getRoot and through llApplyForUserDestroyInfo, which bind sets
 * to the same object.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

public final class XuserActivityUserDestroyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyForUserDestroy;

  @NonNull
  public final CheckBox cbUserDestroySign;

  @NonNull
  public final LinearLayout llApplyForUserDestroyInfo;

  @NonNull
  public final TextView tvUserDestroyAgreementTip;

  @NonNull
  public final TextView tvUserDestroySign;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private XuserActivityUserDestroyTipBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApplyForUserDestroy, @NonNull CheckBox cbUserDestroySign,
      @NonNull LinearLayout llApplyForUserDestroyInfo,
      @NonNull TextView tvUserDestroyAgreementTip, @NonNull TextView tvUserDestroySign) {
    this.rootView = rootView;
    this.btnApplyForUserDestroy = btnApplyForUserDestroy;
    this.cbUserDestroySign = cbUserDestroySign;
    this.llApplyForUserDestroyInfo = llApplyForUserDestroyInfo;
    this.tvUserDestroyAgreementTip = tvUserDestroyAgreementTip;
    this.tvUserDestroySign = tvUserDestroySign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuserActivityUserDestroyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching and then added here, so parent must be non-null
   * whenever attachToParent is true; otherwise parent only supplies layout parameters to the
   * inflater.
   */
  @NonNull
  public static XuserActivityUserDestroyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuserActivityUserDestroyTipBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id holding the first view that was not found.
    missingId: {
      id = R.id.cu;
      Button btnApplyForUserDestroy = rootView.findViewById(id);
      if (btnApplyForUserDestroy == null) {
        break missingId;
      }

      id = R.id.e2;
      CheckBox cbUserDestroySign = rootView.findViewById(id);
      if (cbUserDestroySign == null) {
        break missingId;
      }

      // No lookup here: the root itself is used as this layout, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-ID message.
      LinearLayout llApplyForUserDestroyInfo = (LinearLayout) rootView;

      id = R.id.yk;
      TextView tvUserDestroyAgreementTip = rootView.findViewById(id);
      if (tvUserDestroyAgreementTip == null) {
        break missingId;
      }

      id = R.id.yl;
      TextView tvUserDestroySign = rootView.findViewById(id);
      if (tvUserDestroySign == null) {
        break missingId;
      }

      return new XuserActivityUserDestroyTipBinding((LinearLayout) rootView, btnApplyForUserDestroy,
          cbUserDestroySign, llApplyForUserDestroyInfo, tvUserDestroyAgreementTip, tvUserDestroySign);
    }
    // Reached only by a break; getResourceName turns the numeric ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
