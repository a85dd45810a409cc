/*
 * Wraps a layout containing a nested ConstraintLayout card, a background ImageView, two text views
 * tvFilmName and tvFilmLines, and a plain View vSplit. The calls run from inflate to bind to the
 * private constructor. bind checks the five children in order and throws a NullPointerException
 * naming the first absent id, so no binding ever has a null field.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

public final class DialogSaveFilmLinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout inside the root, not the root itself, which stays private behind
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvFilmLines;

  @NonNull
  public final TextView tvFilmName;

  @NonNull
  public final View vSplit;

  private DialogSaveFilmLinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull ImageView ivBg, @NonNull TextView tvFilmLines,
      @NonNull TextView tvFilmName, @NonNull View vSplit) {
    this.rootView = rootView;
    this.card = card;
    this.ivBg = ivBg;
    this.tvFilmLines = tvFilmLines;
    this.tvFilmName = tvFilmName;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveFilmLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveFilmLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a true attachToParent relies on the addView call
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveFilmLinesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run card, ivBg, tvFilmLines, tvFilmName, vSplit. If card and ivBg resolve but
      // tvFilmLines does not, id is R.id.wj when the exception is thrown.
      id = R.id.dy;
      ConstraintLayout card = rootView.findViewById(R.id.dy);
      if (card == null) {
        break missingId;
      }

      id = R.id.k8;
      ImageView ivBg = rootView.findViewById(R.id.k8);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.wj;
      TextView tvFilmLines = rootView.findViewById(R.id.wj);
      if (tvFilmLines == null) {
        break missingId;
      }

      id = R.id.wk;
      TextView tvFilmName = rootView.findViewById(R.id.wk);
      if (tvFilmName == null) {
        break missingId;
      }

      id = R.id.z7;
      View vSplit = rootView.findViewById(R.id.z7);
      if (vSplit == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, and any other root type raises
      // ClassCastException here after all lookups pass.
      return new DialogSaveFilmLinesBinding((ConstraintLayout) rootView, card, ivBg, tvFilmLines,
          tvFilmName, vSplit);
    }
    // The resource's full name goes into the message, and an id the resources do not know raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
