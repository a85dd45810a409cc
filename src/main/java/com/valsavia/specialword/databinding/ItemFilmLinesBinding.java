/*
 * Holds typed references to the children of the item layout R.layout.bb and to its
 * ConstraintLayout root, so callers avoid repeated findViewById lookups. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks up each child by id in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. Otherwise it builds the holder,
 * whose fields are all final.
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

public final class ItemFilmLinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView tvFilmLines;

  @NonNull
  public final TextView tvFilmName;

  @NonNull
  public final View vSplit;

  private ItemFilmLinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull TextView tvFilmLines, @NonNull TextView tvFilmName,
      @NonNull View vSplit) {
    this.rootView = rootView;
    this.card = card;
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
  public static ItemFilmLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, so the returned view is the item root itself, which bind needs. Attachment, when
    // asked for, happens on the next line, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmLinesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a lookup returns null and the block breaks, id
    // names exactly that view. For example, if card and tvFilmLines are found but tvFilmName is
    // not, id is R.id.wk and the message reports it.
    missingId: {
      id = R.id.dy;
      ConstraintLayout card = rootView.findViewById(R.id.dy);
      if (card == null) {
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

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemFilmLinesBinding((ConstraintLayout) rootView, card, tvFilmLines, tvFilmName,
          vSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
