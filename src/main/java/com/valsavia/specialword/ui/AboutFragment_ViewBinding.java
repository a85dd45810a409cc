/*
 * Connects views from a source layout to fields of an AboutFragment and sends clicks on twelve of
 * them to its onViewClicked, then undoes both in unbind. The constructor looks up each required
 * view by id, casts it where the fragment has a matching field, and attaches a
 * DebouncingOnClickListener. Each clickable view is also kept in a field of this class so that
 * unbind can detach its listener later. unbind clears the fragment's sixteen view fields, removes
 * every listener and releases the target, and it may run only once per instance.
 */
package com.valsavia.specialword.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.aiwenzhangshengchen.R;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is what makes a second unbind call fail.
   */
  public AboutFragment target;

  /**
   * These twelve fields exist only so unbind can reach the clickable views again and remove their
   * listeners.
   */
  public View itemVipView;
  public View itemLogoutView;
  public View itemFeedBackView;
  public View itemUpdateView;
  public View itemCodeView;
  public View itemKfqqView;
  public View itemKfwxView;
  public View privacyView;
  public View agreementView;
  public View oldManModeView;
  public View personalInfoListView;
  public View infoShareView;

  /**
   * Must run on the UI thread. The text passed with each id names the field or method, and
   * ButterKnife puts it in the error it raises when the id is missing from source or the cast
   * fails.
   */
  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same four steps: find it, cast it into the fragment field,
    // remember it here, and attach the listener.
    view = Utils.findRequiredView(source, R.id.jj, "field 'itemVip' and method 'onViewClicked'");
    target.itemVip = Utils.castView(view, R.id.jj, "field 'itemVip'", RelativeLayout.class);
    itemVipView = view;
    // The library's debouncing flag is shared by all such listeners. A tap on any bound view
    // therefore ignores further taps on every bound view until the flag resets on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onViewClicked with the clicked view. The fragment must
        // tell the twelve views apart, for example by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jd, "field 'itemLogout' and method 'onViewClicked'");
    target.itemLogout = Utils.castView(view, R.id.jd, "field 'itemLogout'", RelativeLayout.class);
    itemLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.j_, "field 'itemFeedBack' and method 'onViewClicked'");
    target.itemFeedBack = Utils.castView(view, R.id.j_, "field 'itemFeedBack'", RelativeLayout.class);
    itemFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ji, "field 'itemUpdate' and method 'onViewClicked'");
    target.itemUpdate = Utils.castView(view, R.id.ji, "field 'itemUpdate'", RelativeLayout.class);
    itemUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These seven views get fields but no click handler, so nothing about them is kept here.
    // findRequiredViewAsType does the lookup and the cast in one call.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.k8, "field 'ivBg'", ImageView.class);
    target.ivIc = Utils.findRequiredViewAsType(source, R.id.kr, "field 'ivIc'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.yo, "field 'tvVersion'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.lh, "field 'ivVip'", ImageView.class);
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.kn, "field 'ivFeedback'", ImageView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.wi, "field 'tvFeedback'", TextView.class);
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.le, "field 'ivUpdate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.j8, "field 'itemCode' and method 'onViewClicked'");
    target.itemCode = Utils.castView(view, R.id.j8, "field 'itemCode'", RelativeLayout.class);
    itemCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jb, "field 'itemKfqq' and method 'onViewClicked'");
    target.itemKfqq = Utils.castView(view, R.id.jb, "field 'itemKfqq'", RelativeLayout.class);
    itemKfqqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jc, "field 'itemKfwx' and method 'onViewClicked'");
    target.itemKfwx = Utils.castView(view, R.id.jc, "field 'itemKfwx'", RelativeLayout.class);
    itemKfwxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKfQQ = Utils.findRequiredViewAsType(source, R.id.x1, "field 'tvKfQQ'", TextView.class);
    target.tv_old_man_toggle = Utils.findRequiredViewAsType(source, R.id.xe, "field 'tv_old_man_toggle'", TextView.class);
    // These five views are bound to the method only and have no fragment field. The reference
    // stored here is the only handle unbind has for removing their listeners.
    view = Utils.findRequiredView(source, R.id.jg, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.j7, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.je, "method 'onViewClicked'");
    oldManModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jf, "method 'onViewClicked'");
    personalInfoListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ja, "method 'onViewClicked'");
    infoShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // A second call, or a call after the target was cleared, throws instead of running again on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same sixteen fields the constructor set. After this the fragment no longer holds
    // views from the bound layout.
    target.itemVip = null;
    target.itemLogout = null;
    target.itemFeedBack = null;
    target.itemUpdate = null;
    target.ivBg = null;
    target.ivIc = null;
    target.tvVersion = null;
    target.ivVip = null;
    target.ivFeedback = null;
    target.tvFeedback = null;
    target.ivUpdate = null;
    target.itemCode = null;
    target.itemKfqq = null;
    target.itemKfwx = null;
    target.tvKfQQ = null;
    target.tv_old_man_toggle = null;

    // Removing each listener breaks the link from view to listener to fragment. Only then is the
    // stored view reference dropped.
    itemVipView.setOnClickListener(null);
    itemVipView = null;
    itemLogoutView.setOnClickListener(null);
    itemLogoutView = null;
    itemFeedBackView.setOnClickListener(null);
    itemFeedBackView = null;
    itemUpdateView.setOnClickListener(null);
    itemUpdateView = null;
    itemCodeView.setOnClickListener(null);
    itemCodeView = null;
    itemKfqqView.setOnClickListener(null);
    itemKfqqView = null;
    itemKfwxView.setOnClickListener(null);
    itemKfwxView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    oldManModeView.setOnClickListener(null);
    oldManModeView = null;
    personalInfoListView.setOnClickListener(null);
    personalInfoListView = null;
    // This is the last of the twelve stored views. When it is cleared, this instance holds no
    // views and no target.
    infoShareView.setOnClickListener(null);
    infoShareView = null;
  }
}
