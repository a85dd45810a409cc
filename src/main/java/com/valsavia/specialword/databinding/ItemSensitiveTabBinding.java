/*
 * Binds the item layout R.layout.bi, whose root is a LinearLayout rather than a ConstraintLayout,
 * holding a SmoothCheckBox, an ImageView and a TextView. inflate creates the tree and calls bind,
 * which looks up the three children in order and either builds the holder or throws naming the
 * first missing id. Ids come from two R classes: the checkbox id comes from the R imported at the
 * top, while the other ids and the layout come from com.ai.aiwenzhangshengchen.R.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.umeng.cconfig.R;
import com.valsavia.specialword.customview.SmoothCheckBox;

public final class ItemSensitiveTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView textView;

  private ItemSensitiveTabBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothCheckBox checkbox, @NonNull ImageView ivAdd, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivAdd = ivAdd;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensitiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensitiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because the short name R in this file refers to the
    // imported class, not com.ai.aiwenzhangshengchen.R.
    View root = inflater.inflate(com.ai.aiwenzhangshengchen.R.layout.bi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensitiveTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id is taken from the imported R class; the lookup succeeds only if that constant
      // equals the id given to the checkbox in this layout.
      id = R.id.checkbox;
      SmoothCheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = com.ai.aiwenzhangshengchen.R.id.k2;
      ImageView ivAdd = rootView.findViewById(com.ai.aiwenzhangshengchen.R.id.k2);
      if (ivAdd == null) {
        break missingId;
      }

      id = com.ai.aiwenzhangshengchen.R.id.ub;
      TextView textView = rootView.findViewById(com.ai.aiwenzhangshengchen.R.id.ub);
      if (textView == null) {
        break missingId;
      }

      // The cast is to LinearLayout, matching getRoot's return type; a root of any other class
      // fails here with ClassCastException.
      return new ItemSensitiveTabBinding((LinearLayout) rootView, checkbox, ivAdd, textView);
    }
    // id may hold a constant from either R class; getResourceName resolves it the same way for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
