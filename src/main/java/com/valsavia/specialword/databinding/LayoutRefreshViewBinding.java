/*
 * Holds typed references to a RecyclerView and a SmartRefreshLayout inside a ConstraintLayout
 * root. The root is also exposed a second time as refreshView. Both inflate overloads end in bind,
 * which looks up the two children in order and throws on the first one absent. The list is found
 * under the same id that LayoutRecyclerViewBinding uses, so code that reads recyclerView works the
 * same way with either binding.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutRefreshViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the same object as rootView. bind assigns the root here rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout refreshView;

  private LayoutRefreshViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout refreshView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so no parent-derived layout params are applied and
    // addView is never called.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand afterwards, so the same root always reaches
    // bind. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.br, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id holding the id of whichever of the two lookups returned null.
    missingId: {
      id = R.id.r1;
      RecyclerView recyclerView = rootView.findViewById(R.id.r1);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.r3;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.r3);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup or null check is done here, because the root itself serves as this view. A
      // non-ConstraintLayout root fails at this cast.
      ConstraintLayout refreshView = (ConstraintLayout) rootView;

      return new LayoutRefreshViewBinding((ConstraintLayout) rootView, recyclerView, refreshLayout,
          refreshView);
    }
    // The failing id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
