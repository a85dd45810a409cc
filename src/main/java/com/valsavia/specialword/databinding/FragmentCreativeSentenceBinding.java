/*
 * Binds a layout holding a list, a frame, a constraint Group and two image-plus-label pairs to
 * typed fields. The inflate overloads inflate the layout and then call bind, which checks seven
 * children in a fixed order and fails fast with the id of the first one absent. On success the
 * private constructor stores the references and getRoot returns the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

public final class FragmentCreativeSentenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * one field shows or hides several views at once.
   */
  @NonNull
  public final Group groupData;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivShare;

  /**
   * Bound under R.id.r1, an id also used by other bindings; lookups are scoped to this root, so
   * they do not clash.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvShare;

  /**
   * Private: only bind calls it, after all seven lookups have returned non-null.
   */
  private FragmentCreativeSentenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fl, @NonNull Group groupData, @NonNull ImageView ivCopy,
      @NonNull ImageView ivShare, @NonNull RecyclerView recyclerView, @NonNull TextView tvCopy,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.fl = fl;
    this.groupData = groupData;
    this.ivCopy = ivCopy;
    this.ivShare = ivShare;
    this.recyclerView = recyclerView;
    this.tvCopy = tvCopy;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreativeSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreativeSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below, so the returned root is always the inflated layout and
    // never parent.
    View root = inflater.inflate(R.layout.am, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreativeSentenceBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    // Any break from this block lands on the error path; a full pass returns from inside.
    missingId: {
      id = R.id.hh;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      // The order matters for the message: with both R.id.i2 and R.id.wb absent, only R.id.i2 is
      // reported.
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

      id = R.id.r1;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentCreativeSentenceBinding((ConstraintLayout) rootView, fl, groupData, ivCopy,
          ivShare, recyclerView, tvCopy, tvShare);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
