/*
 * Binds twenty-six views of one layout to typed final fields: five EditTexts, three ImageViews,
 * five RadioButtons with a RadioGroup, three ScrollViews and nine TextViews. Both inflate
 * overloads produce the view tree and pass its root to bind. Bind looks each view up by ID in
 * declaration order, then either builds the binding through the private constructor or throws,
 * naming the first missing ID. No field changes after construction, and getRoot exposes the root.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

public final class ActivityDataAddedBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its static type is ConstraintLayout because bind
   * casts the passed-in root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText etFontId;

  @NonNull
  public final EditText etFontName;

  @NonNull
  public final ImageView iv2Refresh;

  @NonNull
  public final ImageView iv3Refresh;

  @NonNull
  public final ImageView iv4Refresh;

  /**
   * The five RadioButtons are found straight from the root by their own IDs, not through rg1, so
   * each must exist somewhere under the root independently of the group.
   */
  @NonNull
  public final RadioButton rbDouble;

  @NonNull
  public final RadioButton rbLetter;

  @NonNull
  public final RadioButton rbNumber;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioGroup rg1;

  /**
   * The ScrollViews are stored like any other view; nothing in this class scrolls them or reads
   * their children.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Length;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv3Length;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvVerify;

  /**
   * Private, so an instance exists only after bind has checked all twenty-six lookups; the
   * arguments are stored without further checks, in the same order as the field list.
   */
  private ActivityDataAddedBinding(@NonNull ConstraintLayout rootView, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull EditText et3, @NonNull EditText etFontId,
      @NonNull EditText etFontName, @NonNull ImageView iv2Refresh, @NonNull ImageView iv3Refresh,
      @NonNull ImageView iv4Refresh, @NonNull RadioButton rbDouble, @NonNull RadioButton rbLetter,
      @NonNull RadioButton rbNumber, @NonNull RadioButton rbOther, @NonNull RadioButton rbSingle,
      @NonNull RadioGroup rg1, @NonNull ScrollView scrollView1, @NonNull ScrollView scrollView2,
      @NonNull ScrollView scrollView3, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv2Length, @NonNull TextView tv3, @NonNull TextView tv3Length,
      @NonNull TextView tv4, @NonNull TextView tvCopy, @NonNull TextView tvRefresh,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.etFontId = etFontId;
    this.etFontName = etFontName;
    this.iv2Refresh = iv2Refresh;
    this.iv3Refresh = iv3Refresh;
    this.iv4Refresh = iv4Refresh;
    this.rbDouble = rbDouble;
    this.rbLetter = rbLetter;
    this.rbNumber = rbNumber;
    this.rbOther = rbOther;
    this.rbSingle = rbSingle;
    this.rg1 = rg1;
    this.scrollView1 = scrollView1;
    this.scrollView2 = scrollView2;
    this.scrollView3 = scrollView3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv2Length = tv2Length;
    this.tv3 = tv3;
    this.tv3Length = tv3Length;
    this.tv4 = tv4;
    this.tvCopy = tvCopy;
    this.tvRefresh = tvRefresh;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received: either the root inflated here or whatever a caller
    // passed to bind directly.
    return rootView;
  }

  @NonNull
  public static ActivityDataAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a container's layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself;
    // attaching, when requested, is done by hand next.
    View root = inflater.inflate(R.layout.e, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataAddedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw,
    // with id left at the failing lookup's ID.
    missingId: {
      // Lookups go in a fixed order, so if several views are absent only the first is reported;
      // for instance, with R.id.gp and R.id.qs both missing, the message names R.id.gp.
      id = R.id.go;
      EditText et1 = rootView.findViewById(id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.gp;
      EditText et2 = rootView.findViewById(id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.gq;
      EditText et3 = rootView.findViewById(id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.gt;
      EditText etFontId = rootView.findViewById(id);
      if (etFontId == null) {
        break missingId;
      }

      id = R.id.gu;
      EditText etFontName = rootView.findViewById(id);
      if (etFontName == null) {
        break missingId;
      }

      id = R.id.jz;
      ImageView iv2Refresh = rootView.findViewById(id);
      if (iv2Refresh == null) {
        break missingId;
      }

      id = R.id.k0;
      ImageView iv3Refresh = rootView.findViewById(id);
      if (iv3Refresh == null) {
        break missingId;
      }

      id = R.id.k1;
      ImageView iv4Refresh = rootView.findViewById(id);
      if (iv4Refresh == null) {
        break missingId;
      }

      id = R.id.qs;
      RadioButton rbDouble = rootView.findViewById(id);
      if (rbDouble == null) {
        break missingId;
      }

      id = R.id.qt;
      RadioButton rbLetter = rootView.findViewById(id);
      if (rbLetter == null) {
        break missingId;
      }

      id = R.id.qu;
      RadioButton rbNumber = rootView.findViewById(id);
      if (rbNumber == null) {
        break missingId;
      }

      id = R.id.qv;
      RadioButton rbOther = rootView.findViewById(id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.qw;
      RadioButton rbSingle = rootView.findViewById(id);
      if (rbSingle == null) {
        break missingId;
      }

      id = R.id.r6;
      RadioGroup rg1 = rootView.findViewById(id);
      if (rg1 == null) {
        break missingId;
      }

      id = R.id.rz;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.s0;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.s1;
      ScrollView scrollView3 = rootView.findViewById(id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.v4;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.v5;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.v6;
      TextView tv2Length = rootView.findViewById(id);
      if (tv2Length == null) {
        break missingId;
      }

      id = R.id.v7;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.v8;
      TextView tv3Length = rootView.findViewById(id);
      if (tv3Length == null) {
        break missingId;
      }

      id = R.id.v9;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      // R.id.wb is the same ID the article binding uses for its tvCopy; each binding searches only
      // its own root, so here it resolves to this layout's view.
      id = R.id.wb;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.xt;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.yn;
      TextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityDataAddedBinding((ConstraintLayout) rootView, et1, et2, et3, etFontId,
          etFontName, iv2Refresh, iv3Refresh, iv4Refresh, rbDouble, rbLetter, rbNumber, rbOther,
          rbSingle, rg1, scrollView1, scrollView2, scrollView3, tv1, tv2, tv2Length, tv3, tv3Length,
          tv4, tvCopy, tvRefresh, tvVerify);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
