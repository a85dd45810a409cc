/*
 * Gives typed access to a ConstraintLayout-rooted layout with seven required children: three
 * ImageViews, an inner ConstraintLayout, an EditText, a SlidingTabLayout and a ViewPager. The
 * inflate overloads build the tree and pass its root to bind. bind looks the children up in a
 * fixed order and either returns a binding with every field set or throws at the first one
 * missing.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ai.aiwenzhangshengchen.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addData;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentWordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addData,
      @NonNull ConstraintLayout clSearch, @NonNull EditText et, @NonNull ImageView ivClear,
      @NonNull ImageView ivCopy, @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addData = addData;
    this.clSearch = clSearch;
    this.et = et;
    this.ivClear = ivClear;
    this.ivCopy = ivCopy;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent still supplies layout params.
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every step sets id before its lookup, so the break leaves id naming the view that failed.
      // If only ivCopy is absent, four lookups succeed and id ends as R.id.kg.
      id = R.id.bs;
      ImageView addData = rootView.findViewById(id);
      if (addData == null) {
        break missingId;
      }

      id = R.id.es;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.gi;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.k9;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.kg;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tr;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.zn;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException for a root
      // of any other type.
      return new FragmentWordBinding((ConstraintLayout) rootView, addData, clSearch, et, ivClear,
          ivCopy, tabLayout, viewPager);
    }
    // getResourceName turns the failed int id into its package:type/entry name, giving a readable
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
