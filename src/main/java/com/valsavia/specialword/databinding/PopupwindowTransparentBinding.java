/*
 * Wraps a layout whose root LinearLayout is the only view it exposes, once as rootView and once as
 * popuplayout. Both inflate overloads end in bind. bind does no child lookups and only checks for
 * null and casts.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

public final class PopupwindowTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popuplayout;

  private PopupwindowTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popuplayout) {
    this.rootView = rootView;
    this.popuplayout = popuplayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand only on request. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowTransparentBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, because no child views are looked up. A null rootView
    // fails here with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout popuplayout = (LinearLayout) rootView;

    return new PopupwindowTransparentBinding((LinearLayout) rootView, popuplayout);
  }
}
