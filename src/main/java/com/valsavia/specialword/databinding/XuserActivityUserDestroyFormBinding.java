/*
 * Holds typed references to the form views of one screen: two buttons, three EditTexts, two
 * LinearLayout groups and five TextViews, all inside a RelativeLayout root that is exposed again
 * as llUserDestroyForm. Both inflate overloads end in bind, and bind can also take an existing
 * view. bind looks up eleven children one at a time in a fixed order and stops at the first absent
 * one, throwing a NullPointerException that names its id. Because the checks run in that order,
 * when several views are missing only the earliest one in the sequence is reported. A returned
 * instance always holds all thirteen views.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

public final class XuserActivityUserDestroyFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelUserDestroy;

  @NonNull
  public final Button btnConfirmUserDestroy;

  @NonNull
  public final EditText etPsk;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etUsername;

  /**
   * This is the same object as rootView, not a separate child. bind assigns it without a lookup.
   */
  @NonNull
  public final RelativeLayout llUserDestroyForm;

  @NonNull
  public final LinearLayout llUserDestroyGroup;

  @NonNull
  public final LinearLayout llUserDestroyInfo;

  @NonNull
  public final TextView tvAppContent;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvPsk;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvUserName;

  /**
   * The parameter order must match the argument order in bind's return statement, because several
   * parameters share a type and a swap would still compile.
   */
  private XuserActivityUserDestroyFormBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelUserDestroy, @NonNull Button btnConfirmUserDestroy,
      @NonNull EditText etPsk, @NonNull EditText etReason, @NonNull EditText etUsername,
      @NonNull RelativeLayout llUserDestroyForm, @NonNull LinearLayout llUserDestroyGroup,
      @NonNull LinearLayout llUserDestroyInfo, @NonNull TextView tvAppContent,
      @NonNull TextView tvAppInfo, @NonNull TextView tvPsk, @NonNull TextView tvReason,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnCancelUserDestroy = btnCancelUserDestroy;
    this.btnConfirmUserDestroy = btnConfirmUserDestroy;
    this.etPsk = etPsk;
    this.etReason = etReason;
    this.etUsername = etUsername;
    this.llUserDestroyForm = llUserDestroyForm;
    this.llUserDestroyGroup = llUserDestroyGroup;
    this.llUserDestroyInfo = llUserDestroyInfo;
    this.tvAppContent = tvAppContent;
    this.tvAppInfo = tvAppInfo;
    this.tvPsk = tvPsk;
    this.tvReason = tvReason;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuserActivityUserDestroyFormBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so no parent-derived layout params are applied and
    // the parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuserActivityUserDestroyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and addView runs only when asked, so bind always receives the
    // inflated root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.f2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuserActivityUserDestroyFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break below exits with id set to the lookup that returned null. This makes the
    // reported name match the first absent view in the order written.
    missingId: {
      id = R.id.cw;
      Button btnCancelUserDestroy = rootView.findViewById(R.id.cw);
      if (btnCancelUserDestroy == null) {
        break missingId;
      }

      id = R.id.d0;
      Button btnConfirmUserDestroy = rootView.findViewById(R.id.d0);
      if (btnConfirmUserDestroy == null) {
        break missingId;
      }

      id = R.id.gz;
      EditText etPsk = rootView.findViewById(R.id.gz);
      if (etPsk == null) {
        break missingId;
      }

      id = R.id.h0;
      EditText etReason = rootView.findViewById(R.id.h0);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.h2;
      EditText etUsername = rootView.findViewById(R.id.h2);
      if (etUsername == null) {
        break missingId;
      }

      // No id is recorded and no null check is made here, because the root itself is used. A root
      // that is not a RelativeLayout throws ClassCastException at this cast, before the remaining
      // six lookups run.
      RelativeLayout llUserDestroyForm = (RelativeLayout) rootView;

      // The lookups resume after the root assignment. From here on, id again tracks each child
      // lookup.
      id = R.id.n5;
      LinearLayout llUserDestroyGroup = rootView.findViewById(R.id.n5);
      if (llUserDestroyGroup == null) {
        break missingId;
      }

      id = R.id.mv;
      LinearLayout llUserDestroyInfo = rootView.findViewById(R.id.mv);
      if (llUserDestroyInfo == null) {
        break missingId;
      }

      id = R.id.w2;
      TextView tvAppContent = rootView.findViewById(R.id.w2);
      if (tvAppContent == null) {
        break missingId;
      }

      id = R.id.w3;
      TextView tvAppInfo = rootView.findViewById(R.id.w3);
      if (tvAppInfo == null) {
        break missingId;
      }

      id = R.id.xp;
      TextView tvPsk = rootView.findViewById(R.id.xp);
      if (tvPsk == null) {
        break missingId;
      }

      id = R.id.xs;
      TextView tvReason = rootView.findViewById(R.id.xs);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.yj;
      TextView tvUserName = rootView.findViewById(R.id.yj);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time here. By this point the earlier cast has
      // already succeeded, so this one cannot fail.
      return new XuserActivityUserDestroyFormBinding((RelativeLayout) rootView,
          btnCancelUserDestroy, btnConfirmUserDestroy, etPsk, etReason, etUsername,
          llUserDestroyForm, llUserDestroyGroup, llUserDestroyInfo, tvAppContent, tvAppInfo, tvPsk,
          tvReason, tvUserName);
    }
    // The recorded id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
