/*
 * Wraps the item layout R.layout.bl, exposing its ConstraintLayout root, a plain View found by
 * R.id.qg and a value TextView. inflate creates the tree and passes it to bind. bind looks up both
 * children in order and either builds the holder or throws naming the first missing id.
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

public final class ItemTxtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View point;

  @NonNull
  public final TextView tvValue;

  private ItemTxtBinding(@NonNull ConstraintLayout rootView, @NonNull View point,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.point = point;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If R.id.qg is missing, the block breaks before the text lookup runs, so the message names
      // R.id.qg even if R.id.ym is missing too.
      id = R.id.qg;
      View point = rootView.findViewById(R.id.qg);
      if (point == null) {
        break missingId;
      }

      id = R.id.ym;
      TextView tvValue = rootView.findViewById(R.id.ym);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemTxtBinding((ConstraintLayout) rootView, point, tvValue);
    }
    // getResourceName itself throws Resources.NotFoundException if id is not a known resource, and
    // that exception then replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
