/*
 * Binds the item layout R.layout.bg, whose ConstraintLayout root contains one PicWallGridView.
 * inflate builds the view and calls bind, which finds that grid view and wraps it with the root,
 * or throws naming its id when it is absent.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;
import com.valsavia.specialword.customview.PicWallGridView;

public final class ItemPicWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom PicWallGridView; if the layout put some other view class under R.id.jy,
   * the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final PicWallGridView iv;

  private ItemPicWallBinding(@NonNull ConstraintLayout rootView, @NonNull PicWallGridView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicWallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.jy;
      // R.id.jy is also used by the home-menu item bindings, where it is typed ImageView; here the
      // same id must resolve to a PicWallGridView.
      PicWallGridView iv = rootView.findViewById(R.id.jy);
      if (iv == null) {
        break missingId;
      }

      return new ItemPicWallBinding((ConstraintLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
