/*
 * Wraps an inflated layout holding three text views, tvCamera, tvPhoto and tvCancel, plus two
 * plain View fields, line1 and line3. inflate builds the hierarchy and hands its root to bind.
 * bind finds the five children in order and creates the binding only when all are present,
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

public final class DialogAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoto;

  /**
   * Only bind calls this, and only after each of the five lookups returned non-null.
   */
  private DialogAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line3, @NonNull TextView tvCamera, @NonNull TextView tvCancel,
      @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line3 = line3;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and a true attachToParent adds the root afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // line1 and line3 are looked up as plain View, so any view type in the layout satisfies
      // them. If line1 exists but line3 does not, the throw reports R.id.mk.
      id = R.id.mj;
      View line1 = rootView.findViewById(R.id.mj);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mk;
      View line3 = rootView.findViewById(R.id.mk);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.w7;
      TextView tvCamera = rootView.findViewById(R.id.w7);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.w8;
      TextView tvCancel = rootView.findViewById(R.id.w8);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.xm;
      TextView tvPhoto = rootView.findViewById(R.id.xm);
      if (tvPhoto == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails with ClassCastException.
      return new DialogAvatarBinding((ConstraintLayout) rootView, line1, line3, tvCamera, tvCancel,
          tvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
