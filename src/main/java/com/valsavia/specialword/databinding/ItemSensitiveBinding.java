/*
 * Exposes the two text views of the item layout R.layout.bh, along with its ConstraintLayout root.
 * The inflate overloads produce that tree and call bind. bind fetches the type text, then the
 * value text, and constructs the holder, throwing with the resource name of the first missing one.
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

public final class ItemSensitiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTypes;

  @NonNull
  public final TextView tvValue;

  private ItemSensitiveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTypes,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvTypes = tvTypes;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensitiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensitiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflated root, not parent, is returned and bound;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.bh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensitiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Trace: if R.id.yi is present but R.id.ym is not, id was reassigned to R.id.ym before the
    // second lookup, so the thrown message names R.id.ym.
    missingId: {
      id = R.id.yi;
      TextView tvTypes = rootView.findViewById(R.id.yi);
      if (tvTypes == null) {
        break missingId;
      }

      id = R.id.ym;
      TextView tvValue = rootView.findViewById(R.id.ym);
      if (tvValue == null) {
        break missingId;
      }

      // Both text views become final public fields, so callers read them directly; the binding
      // holds no other state.
      return new ItemSensitiveBinding((ConstraintLayout) rootView, tvTypes, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
