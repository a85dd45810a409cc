/*
 * Gives typed access to the views of one inflated layout, which has name, order and data input
 * fields, their tag labels, clear and hint icons, a data scroll area and a bottom bar. Calls run
 * from inflate to LayoutInflater, then an optional addView, then bind. bind looks up twenty child
 * views in a fixed order and builds the binding only when every one is found. If any is absent,
 * bind stops at the first gap and throws a NullPointerException naming that resource. An instance
 * keeps nothing but these view references, and getRoot returns the layout's top element.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

/**
 * Every field is assigned once in the private constructor and never reassigned, so a binding
 * reflects the hierarchy it was bound to for its whole life.
 */
public final class ActivityWordsReplaceLibraryDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final EditText etData;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOrder;

  @NonNull
  public final ImageView ivClearName;

  @NonNull
  public final ImageView ivClearOrder;

  @NonNull
  public final ImageView ivDataHint;

  @NonNull
  public final ImageView ivOrderHint;

  @NonNull
  public final ScrollView scrollViewData;

  @NonNull
  public final TextView tvDataTag;

  @NonNull
  public final TextView tvExecute;

  /**
   * Declared as ImageView, so only image and view APIs apply to it, and bind looks it up with that
   * type.
   */
  @NonNull
  public final ImageView tvInsertPaste;

  @NonNull
  public final ImageView tvInsertSplit;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final ImageView tvNewLine;

  @NonNull
  public final TextView tvOrderTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup returned non-null.
   */
  private ActivityWordsReplaceLibraryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clOrder,
      @NonNull EditText etData, @NonNull EditText etName, @NonNull EditText etOrder,
      @NonNull ImageView ivClearName, @NonNull ImageView ivClearOrder,
      @NonNull ImageView ivDataHint, @NonNull ImageView ivOrderHint,
      @NonNull ScrollView scrollViewData, @NonNull TextView tvDataTag, @NonNull TextView tvExecute,
      @NonNull ImageView tvInsertPaste, @NonNull ImageView tvInsertSplit,
      @NonNull TextView tvNameTag, @NonNull ImageView tvNewLine, @NonNull TextView tvOrderTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clBottom = clBottom;
    this.clName = clName;
    this.clOrder = clOrder;
    this.etData = etData;
    this.etName = etName;
    this.etOrder = etOrder;
    this.ivClearName = ivClearName;
    this.ivClearOrder = ivClearOrder;
    this.ivDataHint = ivDataHint;
    this.ivOrderHint = ivOrderHint;
    this.scrollViewData = scrollViewData;
    this.tvDataTag = tvDataTag;
    this.tvExecute = tvExecute;
    this.tvInsertPaste = tvInsertPaste;
    this.tvInsertSplit = tvInsertSplit;
    this.tvNameTag = tvNameTag;
    this.tvNewLine = tvNewLine;
    this.tvOrderTag = tvOrderTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsReplaceLibraryDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root belongs to no
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsReplaceLibraryDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes can be resolved against it, but
    // attachToRoot stays false so that attaching happens only in the explicit step below.
    View root = inflater.inflate(R.layout.w, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsReplaceLibraryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw with id still holding the failed lookup. For
    // example, if clBack is found but clBottom is not, id is R.id.ei when the exception is built.
    missingId: {
      id = R.id.eg;
      ConstraintLayout clBack = rootView.findViewById(R.id.eg);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.ei;
      ConstraintLayout clBottom = rootView.findViewById(R.id.ei);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ep;
      ConstraintLayout clName = rootView.findViewById(R.id.ep);
      if (clName == null) {
        break missingId;
      }

      id = R.id.eq;
      ConstraintLayout clOrder = rootView.findViewById(R.id.eq);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.gr;
      EditText etData = rootView.findViewById(R.id.gr);
      if (etData == null) {
        break missingId;
      }

      id = R.id.gx;
      EditText etName = rootView.findViewById(R.id.gx);
      if (etName == null) {
        break missingId;
      }

      id = R.id.gy;
      EditText etOrder = rootView.findViewById(R.id.gy);
      if (etOrder == null) {
        break missingId;
      }

      id = R.id.kb;
      ImageView ivClearName = rootView.findViewById(R.id.kb);
      if (ivClearName == null) {
        break missingId;
      }

      id = R.id.kc;
      ImageView ivClearOrder = rootView.findViewById(R.id.kc);
      if (ivClearOrder == null) {
        break missingId;
      }

      id = R.id.kj;
      ImageView ivDataHint = rootView.findViewById(R.id.kj);
      if (ivDataHint == null) {
        break missingId;
      }

      id = R.id.l0;
      ImageView ivOrderHint = rootView.findViewById(R.id.l0);
      if (ivOrderHint == null) {
        break missingId;
      }

      id = R.id.s2;
      ScrollView scrollViewData = rootView.findViewById(R.id.s2);
      if (scrollViewData == null) {
        break missingId;
      }

      id = R.id.wc;
      TextView tvDataTag = rootView.findViewById(R.id.wc);
      if (tvDataTag == null) {
        break missingId;
      }

      id = R.id.wg;
      TextView tvExecute = rootView.findViewById(R.id.wg);
      if (tvExecute == null) {
        break missingId;
      }

      id = R.id.wx;
      ImageView tvInsertPaste = rootView.findViewById(R.id.wx);
      if (tvInsertPaste == null) {
        break missingId;
      }

      id = R.id.wy;
      ImageView tvInsertSplit = rootView.findViewById(R.id.wy);
      if (tvInsertSplit == null) {
        break missingId;
      }

      id = R.id.xa;
      TextView tvNameTag = rootView.findViewById(R.id.xa);
      if (tvNameTag == null) {
        break missingId;
      }

      id = R.id.xc;
      ImageView tvNewLine = rootView.findViewById(R.id.xc);
      if (tvNewLine == null) {
        break missingId;
      }

      id = R.id.xf;
      TextView tvOrderTag = rootView.findViewById(R.id.xf);
      if (tvOrderTag == null) {
        break missingId;
      }

      id = R.id.yh;
      TextView tvTitle = rootView.findViewById(R.id.yh);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout, and a different root
      // type fails here with ClassCastException only after all twenty lookups succeed.
      return new ActivityWordsReplaceLibraryDetailBinding((ConstraintLayout) rootView, clBack,
          clBottom, clName, clOrder, etData, etName, etOrder, ivClearName, ivClearOrder,
          ivDataHint, ivOrderHint, scrollViewData, tvDataTag, tvExecute, tvInsertPaste,
          tvInsertSplit, tvNameTag, tvNewLine, tvOrderTag, tvTitle);
    }
    // getResourceName turns the int id into its full package, type and entry name for the message,
    // and it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
