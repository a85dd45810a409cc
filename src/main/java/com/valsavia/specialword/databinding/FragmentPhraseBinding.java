/*
 * Binds a layout with a tab strip and a ViewPager2 to typed fields. The inflate overloads inflate
 * the layout and call bind, which requires both children and throws naming the first absent one.
 * Pairing the tabs with the pages is left to callers; this class only holds the references.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.aiwenzhangshengchen.R;
import com.flyco.tablayout.CommonTabLayout;

public final class FragmentPhraseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CommonTabLayout comes from the com.flyco.tablayout library and is looked up with the same
   * generic findViewById call as the platform views.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Bound under R.id.zn, an id shared with FragmentPhraseDataBinding; each lookup is scoped to its
   * own root.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPhraseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided by the flag below, not by LayoutInflater, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.ap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhraseBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    missingId: {
      // Tab strip is checked first; with both views absent, only R.id.tr appears in the message.
      id = R.id.tr;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.zn;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentPhraseBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
