/*
 * Collects typed references to the twenty-seven views of R.layout.r, whose root is a
 * CoordinatorLayout. They are six ConstraintLayout containers, two EditTexts, five ImageViews, six
 * TextViews, four plain Views, a FrameLayout, a FlowLayout, a ConstraintLayout Group and a
 * RecyclerView. inflate produces the tree and hands it to bind, which resolves the ids one after
 * another. bind constructs the binding only when every view is found and otherwise throws with the
 * name of the first missing id. As a result, every public field is non-null once the object
 * exists, and getRoot returns the CoordinatorLayout.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;
import com.nex3z.flowlayout.FlowLayout;

public final class ActivitySensitiveCheckBinding implements ViewBinding {
  /**
   * The root type here is CoordinatorLayout, and both getRoot's return type and the cast in bind
   * must match it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ConstraintLayout clWords;

  @NonNull
  public final View dash1;

  @NonNull
  public final View dash2;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etResult;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FlowLayout flowlayout;

  /**
   * Setting a ConstraintLayout Group's visibility applies it to each view the Group references, so
   * those views' own visibility can be overridden by it.
   */
  @NonNull
  public final Group groupData;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivClearResult;

  @NonNull
  public final ImageView ivCopyResult;

  @NonNull
  public final ImageView ivPasteInput;

  @NonNull
  public final ImageView ivWordsArrow;

  /**
   * The four separator fields are plain Views, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDetect;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvPinyin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWords;

  private ActivitySensitiveCheckBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clData,
      @NonNull ConstraintLayout clHint, @NonNull ConstraintLayout clInput,
      @NonNull ConstraintLayout clResult, @NonNull ConstraintLayout clWords, @NonNull View dash1,
      @NonNull View dash2, @NonNull EditText etInput, @NonNull EditText etResult,
      @NonNull FrameLayout fl, @NonNull FlowLayout flowlayout, @NonNull Group groupData,
      @NonNull ImageView ivClearInput, @NonNull ImageView ivClearResult,
      @NonNull ImageView ivCopyResult, @NonNull ImageView ivPasteInput,
      @NonNull ImageView ivWordsArrow, @NonNull View line, @NonNull View line1,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDetect, @NonNull TextView tvHint1,
      @NonNull TextView tvHint2, @NonNull TextView tvPinyin, @NonNull TextView tvTitle,
      @NonNull TextView tvWords) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clData = clData;
    this.clHint = clHint;
    this.clInput = clInput;
    this.clResult = clResult;
    this.clWords = clWords;
    this.dash1 = dash1;
    this.dash2 = dash2;
    this.etInput = etInput;
    this.etResult = etResult;
    this.fl = fl;
    this.flowlayout = flowlayout;
    this.groupData = groupData;
    this.ivClearInput = ivClearInput;
    this.ivClearResult = ivClearResult;
    this.ivCopyResult = ivCopyResult;
    this.ivPasteInput = ivPasteInput;
    this.ivWordsArrow = ivWordsArrow;
    this.line = line;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.tvDetect = tvDetect;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvPinyin = tvPinyin;
    this.tvTitle = tvTitle;
    this.tvWords = tvWords;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, ready to pass to setContentView or to
   * add to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied and the returned
   * tree is detached.
   */
  @NonNull
  public static ActivitySensitiveCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySensitiveCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the parent only provides LayoutParams. The manual addView
    // below throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySensitiveCheckBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error path knows which view was
    // missing.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor. Because the checks are
    // sequential, only the first missing id in this order is reported.
    missingId: {
      id = R.id.eg;
      // findViewById walks rootView and its descendants and returns the first view whose integer
      // id matches. The assignment to the declared type throws ClassCastException if that view is
      // of an unrelated class.
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.ej;
      ConstraintLayout clData = rootView.findViewById(id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.el;
      ConstraintLayout clHint = rootView.findViewById(id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.em;
      ConstraintLayout clInput = rootView.findViewById(id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.er;
      ConstraintLayout clResult = rootView.findViewById(id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.eu;
      ConstraintLayout clWords = rootView.findViewById(id);
      if (clWords == null) {
        break missingId;
      }

      id = R.id.ff;
      View dash1 = rootView.findViewById(id);
      if (dash1 == null) {
        break missingId;
      }

      id = R.id.fg;
      View dash2 = rootView.findViewById(id);
      if (dash2 == null) {
        break missingId;
      }

      id = R.id.gv;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.h1;
      EditText etResult = rootView.findViewById(id);
      if (etResult == null) {
        break missingId;
      }

      id = R.id.hh;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.hk;
      FlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.i2;
      // A Group is found like any other view, so it must carry this id in the layout even though
      // it draws nothing itself.
      Group groupData = rootView.findViewById(id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.k_;
      ImageView ivClearInput = rootView.findViewById(id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.kd;
      ImageView ivClearResult = rootView.findViewById(id);
      if (ivClearResult == null) {
        break missingId;
      }

      id = R.id.kh;
      ImageView ivCopyResult = rootView.findViewById(id);
      if (ivCopyResult == null) {
        break missingId;
      }

      id = R.id.l1;
      ImageView ivPasteInput = rootView.findViewById(id);
      if (ivPasteInput == null) {
        break missingId;
      }

      id = R.id.li;
      ImageView ivWordsArrow = rootView.findViewById(id);
      if (ivWordsArrow == null) {
        break missingId;
      }

      // This id constant is read from another library's R class rather than the app's own.
      // findViewById compares integers only, so the lookup succeeds only if the layout's view
      // carries that same value.
      id = com.noober.background.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Also taken from a library's R class; the integer must equal the id set on the matching
      // view in the layout.
      id = butterknife.R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.r1;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.wd;
      TextView tvDetect = rootView.findViewById(id);
      if (tvDetect == null) {
        break missingId;
      }

      id = R.id.wr;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.ws;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.xn;
      TextView tvPinyin = rootView.findViewById(id);
      if (tvPinyin == null) {
        break missingId;
      }

      id = R.id.yh;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yu;
      TextView tvWords = rootView.findViewById(id);
      if (tvWords == null) {
        break missingId;
      }

      // Runs only after all twenty-seven lookups have succeeded. The root is cast to
      // CoordinatorLayout, which throws ClassCastException if the layout's root is a different
      // class.
      return new ActivitySensitiveCheckBinding((CoordinatorLayout) rootView, clBack, clData,
          clHint, clInput, clResult, clWords, dash1, dash2, etInput, etResult, fl, flowlayout,
          groupData, ivClearInput, ivClearResult, ivCopyResult, ivPasteInput, ivWordsArrow, line,
          line1, recyclerView, tvDetect, tvHint1, tvHint2, tvPinyin, tvTitle, tvWords);
    }
    // getResourceName turns the failing integer into its package:type/name form for the exception
    // message. The binding is never returned with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
