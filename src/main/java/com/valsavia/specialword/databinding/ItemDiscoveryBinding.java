/*
 * Gives typed access to a ConstraintLayout-rooted layout holding a RecyclerView and a TextView.
 * The inflate overloads build the tree and pass its root to bind, which resolves both children in
 * order and throws at the first missing one.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

public final class ItemDiscoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  private ItemDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a non-null parent only shapes layout params. addView below attaches on
    // request and needs that parent non-null.
    View root = inflater.inflate(R.layout.ba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first miss: with both views absent, the message names R.id.r1 because
      // the TextView is never searched.
      id = R.id.r1;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vx;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Both children were found, but the cast still throws ClassCastException for a root that is
      // not a ConstraintLayout.
      return new ItemDiscoveryBinding((ConstraintLayout) rootView, recyclerView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
