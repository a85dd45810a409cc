/*
 * Binds the views of layout u once, by id, and hands them out as final fields. inflate builds the
 * view tree and passes it to bind. bind looks up each required view in a fixed order and either
 * returns a binding holding all of them or throws, naming the first id it could not find. Callers
 * then read views from the fields instead of calling findViewById again.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Views of the word replace screen (layout u): input and result fields with their paste, clear and
 * copy icons, the library chips and the error frame. bind fails on the first missing view.
 */
public final class ActivityWordsReplaceBinding implements ViewBinding {
  /**
   * The inflated layout's root. getRoot returns it so the caller can set it as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clLibrary;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etResult;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final Group groupData;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivClearResult;

  @NonNull
  public final ImageView ivCopyResult;

  @NonNull
  public final ImageView ivPasteInput;

  @NonNull
  public final TextView tvExecute;

  private ActivityWordsReplaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHint, @NonNull ConstraintLayout clLibrary,
      @NonNull EditText etInput, @NonNull EditText etResult, @NonNull FrameLayout fl,
      @NonNull FlowLayout flowlayout, @NonNull Group groupData, @NonNull ImageView ivClearInput,
      @NonNull ImageView ivClearResult, @NonNull ImageView ivCopyResult,
      @NonNull ImageView ivPasteInput, @NonNull TextView tvExecute) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.clLibrary = clLibrary;
    this.etInput = etInput;
    this.etResult = etResult;
    this.fl = fl;
    this.flowlayout = flowlayout;
    this.groupData = groupData;
    this.ivClearInput = ivClearInput;
    this.ivClearResult = ivClearResult;
    this.ivCopyResult = ivCopyResult;
    this.ivPasteInput = ivPasteInput;
    this.tvExecute = tvExecute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root still gets layout params from parent, and adds it by
    // hand only when asked.
    View root = inflater.inflate(R.layout.u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsReplaceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // A break leaves this block, skips the return and falls through to the throw below. The order
    // of lookups decides which absent view is reported when several are missing.
    missingId: {
      id = R.id.el;
      // findViewById searches rootView and all its descendants, so a view nested at any depth is
      // found.
      ConstraintLayout clHint = rootView.findViewById(id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.en;
      ConstraintLayout clLibrary = rootView.findViewById(id);
      if (clLibrary == null) {
        break missingId;
      }

      id = R.id.gv;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.h1;
      EditText etResult = rootView.findViewById(id);
      if (etResult == null) {
        break missingId;
      }

      id = R.id.hh;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.hk;
      FlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.i2;
      Group groupData = rootView.findViewById(id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.k_;
      ImageView ivClearInput = rootView.findViewById(id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.kd;
      ImageView ivClearResult = rootView.findViewById(id);
      if (ivClearResult == null) {
        break missingId;
      }

      id = R.id.kh;
      ImageView ivCopyResult = rootView.findViewById(id);
      if (ivCopyResult == null) {
        break missingId;
      }

      id = R.id.l1;
      ImageView ivPasteInput = rootView.findViewById(id);
      if (ivPasteInput == null) {
        break missingId;
      }

      id = R.id.wg;
      TextView tvExecute = rootView.findViewById(id);
      if (tvExecute == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root fails this cast with
      // ClassCastException.
      return new ActivityWordsReplaceBinding((ConstraintLayout) rootView, clHint, clLibrary,
          etInput, etResult, fl, flowlayout, groupData, ivClearInput, ivClearResult, ivCopyResult,
          ivPasteInput, tvExecute);
    }
    // The exception text carries the full resource name of the missing id as getResourceName gives
    // it, in the form package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
