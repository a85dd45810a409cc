/*
 * Holds references to an item built from R.layout.bf: a ConstraintLayout root, a plain View found
 * by R.id.l6 and a TextView. Inflation goes through inflate, which calls bind. bind resolves both
 * children in order and builds the holder, or throws naming the first absent id.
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

public final class ItemPhraseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers need a cast to use anything beyond base View methods, whatever
   * widget the layout declares.
   */
  @NonNull
  public final View ivPoint;

  @NonNull
  public final TextView tvValue;

  private ItemPhraseBinding(@NonNull ConstraintLayout rootView, @NonNull View ivPoint,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root; attaching it to parent
    // afterwards keeps bind working on that root.
    View root = inflater.inflate(R.layout.bf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhraseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.l6;
      View ivPoint = rootView.findViewById(R.id.l6);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ym;
      // R.id.ym is also the value text id in ItemSensitiveBinding and ItemTxtBinding, so which
      // view it resolves to depends on the root being searched.
      TextView tvValue = rootView.findViewById(R.id.ym);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemPhraseBinding((ConstraintLayout) rootView, ivPoint, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
