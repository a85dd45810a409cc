/*
 * Builds a four-page phrase screen from a ViewPager2 and a tab strip, and keeps the two in step.
 * The pager makes each page with PhraseDataFragment.getInstance(position), for positions 0 to 3.
 * The tab strip gets one text-only tab for each entry in the titles list. Selecting a tab moves
 * the pager, and a page change moves the selected tab, so titles and pages must share the same
 * index order.
 */
package com.valsavia.specialword.ui.phrase;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.aiwenzhangshengchen.R;
import com.valsavia.specialword.base.BaseFragment;
import com.valsavia.specialword.databinding.FragmentPhraseBinding;

import java.util.ArrayList;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class PhraseFragment extends BaseFragment<FragmentPhraseBinding> {

    public static PhraseFragment getInstance() {
        return new PhraseFragment();
    }

    public PhraseFragment() {
        super(R.layout.ap);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(PhraseDataFragment.getInstance(0));
        fragments.add(PhraseDataFragment.getInstance(1));
        fragments.add(PhraseDataFragment.getInstance(2));
        fragments.add(PhraseDataFragment.getInstance(3));


        ArrayList<String> titles = new ArrayList<>();
        titles.add("短语");
        titles.add("颜字");
        titles.add("图案");
        titles.add("符号");

        // Each page is created on demand for its position. The page count is the size of the
        // fragments list, four here, so a title added without a matching list entry would give a
        // tab with no page.
        mBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return PhraseDataFragment.getInstance(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            // The loop index is copied into an effectively final local so the anonymous entry can
            // capture it. Each entry returns the title at its own index.
            int j = i;
            tabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return titles.get(j);
                }

                @Override
                public int getTabSelectedIcon() {
                    // Zero is returned for both icon states, so the tabs carry only their titles.
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }

        mBinding.tabLayout.setTabData(tabEntities);
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        // Moves the tab strip when the page changes by swipe, the reverse of the tab listener
        // above.
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tabLayout.setCurrentTab(position);
            }
        });
    }
}
