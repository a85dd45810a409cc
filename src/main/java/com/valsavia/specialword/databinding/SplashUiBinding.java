/*
 * Holds typed references to a FrameLayout and an ImageView inside a LinearLayout root. Both
 * inflate overloads end in bind, which can also take an existing view. bind looks up the container
 * first and then the image, and throws a NullPointerException naming the first one missing.
 * getRoot returns the LinearLayout that both lookups searched.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

public final class SplashUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ImageView splashHolder;

  private SplashUiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout splashContainer,
      @NonNull ImageView splashHolder) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
    this.splashHolder = splashHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashUiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives the root no parent-derived layout params, and addView
    // is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand afterwards, so bind always gets it. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.ds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id holding the id of the failed lookup and jumps to the error path below.
    missingId: {
      id = R.id.sx;
      FrameLayout splashContainer = rootView.findViewById(R.id.sx);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.sy;
      ImageView splashHolder = rootView.findViewById(R.id.sy);
      if (splashHolder == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after both
      // lookups succeed.
      return new SplashUiBinding((LinearLayout) rootView, splashContainer, splashHolder);
    }
    // The int id is resolved to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
