/*
 * Gives typed access to the seven views of R.layout.q: two ConstraintLayouts, an EditText and four
 * TextViews under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * checks each id in order and throws before construction if any view is absent, so no field is
 * ever null.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

public final class ActivityPyqUnfoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvExecute;

  @NonNull
  public final TextView tvTitle;

  private ActivityPyqUnfoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clHint, @NonNull EditText et,
      @NonNull TextView tvCopy, @NonNull TextView tvEmpty, @NonNull TextView tvExecute,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clHint = clHint;
    this.et = et;
    this.tvCopy = tvCopy;
    this.tvEmpty = tvEmpty;
    this.tvExecute = tvExecute;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is unattached and any layout_ attributes on its root
   * element are dropped.
   */
  @NonNull
  public static ActivityPyqUnfoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPyqUnfoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPyqUnfoldBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path reports exactly the id whose view was missing.
    int id;
    // Lookups run in this order and stop at the first null, so when several views are absent only
    // the earliest appears in the exception.
    missingId: {
      id = R.id.eg;
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.el;
      ConstraintLayout clHint = rootView.findViewById(id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.gi;
      // The result is assigned to EditText without an explicit check, so a view of an unrelated
      // class under this id throws ClassCastException here rather than breaking out.
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.wb;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.wg;
      TextView tvExecute = rootView.findViewById(id);
      if (tvExecute == null) {
        break missingId;
      }

      id = R.id.yh;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityPyqUnfoldBinding((ConstraintLayout) rootView, clBack, clHint, et, tvCopy,
          tvEmpty, tvExecute, tvTitle);
    }
    // Converts the failing integer id into its resource name for a readable message. Failure is
    // signalled by a thrown NullPointerException, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
