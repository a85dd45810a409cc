/*
 * Keeps typed references for the item layout R.layout.bk: a ConstraintLayout root, a
 * RelativeLayout container and a TextView. Both inflate overloads inflate the layout and call
 * bind. bind resolves the container, then the title, and builds the holder, or throws with the
 * first missing view's resource name.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RelativeLayout inside the root, reached by R.id.ch; it is separate from the root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView tvTitle;

  private ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout bg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets the item root; with the one-argument inflate there is no
    // parent, so the XML root's layout attributes yield no layout params.
    View root = inflater.inflate(R.layout.bk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ch;
      RelativeLayout bg = rootView.findViewById(R.id.ch);
      if (bg == null) {
        break missingId;
      }

      id = R.id.yh;
      // R.id.yh is the same id ItemHomeTitleBinding uses for its title; the search is confined to
      // this item's root.
      TextView tvTitle = rootView.findViewById(R.id.yh);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTabBinding((ConstraintLayout) rootView, bg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
