/*
 * Holds typed references to an image view and a RecyclerView found inside a RelativeLayout root.
 * Both inflate overloads inflate the layout and then call bind, which can also take an existing
 * view. bind checks the image view first and then the list, and throws on the first one missing.
 * The instance it returns keeps both children together with the root that getRoot returns.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

public final class LayoutCursorRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCursor;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutCursorRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCursor, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivCursor = ivCursor;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCursorRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root has no parent-derived layout params, and the
    // parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCursorRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only when asked, so bind always gets the
    // inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCursorRecyclerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here, and id tells the error path which view was absent.
    missingId: {
      id = R.id.ki;
      ImageView ivCursor = rootView.findViewById(R.id.ki);
      if (ivCursor == null) {
        break missingId;
      }

      id = R.id.r2;
      RecyclerView recyclerView = rootView.findViewById(R.id.r2);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a RelativeLayout, even when
      // both children were found.
      return new LayoutCursorRecyclerViewBinding((RelativeLayout) rootView, ivCursor, recyclerView);
    }
    // The recorded id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
