/*
 * Binds the two required views of layout v and nothing else. inflate creates the tree, and bind
 * looks up clAdd, then tvExecute, throwing on the first one that is absent.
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

/**
 * Views of the replace library list (layout v): the add entry and the execute button. The list
 * itself is found by the delegate under R.id.r1.
 */
public final class ActivityWordsReplaceLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final TextView tvExecute;

  private ActivityWordsReplaceLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull TextView tvExecute) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.tvExecute = tvExecute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsReplaceLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsReplaceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root takes params from parent without being added; the addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsReplaceLibraryBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.ef;
      ConstraintLayout clAdd = rootView.findViewById(id);
      if (clAdd == null) {
        break missingId;
      }

      // This id is the same one layout u's binding uses for its execute button, but each binding
      // searches only its own tree.
      id = R.id.wg;
      TextView tvExecute = rootView.findViewById(id);
      if (tvExecute == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityWordsReplaceLibraryBinding((ConstraintLayout) rootView, clAdd, tvExecute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
