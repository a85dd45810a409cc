/*
 * Hosts a text field above three tabbed pages of WordDataFragment and passes every edit of the
 * field to those pages. The TextWatcher records in mIsDelete and mSearchChar whether the latest
 * edit removed or inserted characters, and which ones. afterTextChanged then sends the whole text
 * with both values to each page's loadDbData. Buttons beside the field clear it, paste clipboard
 * text into it, or open DataAddedActivity.
 */
package com.valsavia.specialword.ui.word;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ai.aiwenzhangshengchen.R;
import com.valsavia.specialword.base.BaseFragment;
import com.valsavia.specialword.databinding.FragmentWordBinding;
import com.valsavia.specialword.ui.DataAddedActivity;

import java.util.ArrayList;

import app.support.util.clipboard.ClipboardHelper;
import app.common.ACache.Utils2.DensityUtil;

public class WordFragment extends BaseFragment<FragmentWordBinding> {

    private ArrayList<Fragment> mFragmentList;
    /**
     * True when the last edit only removed characters, false once an edit inserted any.
     */
    private boolean mIsDelete;
    /**
     * Holds the removed characters for a pure deletion, otherwise the inserted ones; it is not
     * reset between edits.
     */
    private String mSearchChar;

    public WordFragment() {
        super(R.layout.at);
    }

    public static WordFragment getInstance() {
        return new WordFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding.et.setHint("请输入自定义文字~");
        mBinding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // count > 0 means existing characters are about to be removed or replaced. They
                // are read from the old text and kept as mSearchChar.
                if (count > 0) {
                    mIsDelete = true;
                    mSearchChar = String.valueOf(s.subSequence(start, start + count));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs after beforeTextChanged for the same edit, so an insertion overrides it.
                // Typing "c" over a selected "ab": before sets true and "ab", then this sets false
                // and "c". Deleting the last "c" of "abc" gives count 0 here, so true and "c"
                // remain.
                if (count > 0) {
                    mIsDelete = false;
                    mSearchChar = String.valueOf(s.subSequence(start, start + count));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no text the clear icon keeps its space (INVISIBLE) while the paste icon
                // appears; with text the paste icon is removed (GONE).
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.ivClear.setVisibility(View.INVISIBLE);
                    mBinding.ivCopy.setVisibility(View.VISIBLE);
                    mBinding.et.setHint("请输入自定义文字~");
                } else {
                    mBinding.ivClear.setVisibility(View.VISIBLE);
                    mBinding.ivCopy.setVisibility(View.GONE);
                }
                // The pages the pager holds: after the view is recreated it reuses the pages kept
                // in the child fragment manager, not the new ones in mFragmentList.
                for (Fragment fragment : getChildFragmentManager().getFragments()) {
                    if (fragment instanceof WordDataFragment) {
                        ((WordDataFragment) fragment).loadDbData(s.toString(), mIsDelete, mSearchChar);
                    }
                }
            }
        });
        mBinding.addData.setOnClickListener(v -> openDataAddedActivity(v));
        mBinding.ivClear.setOnClickListener(v -> clearInput(v));

        mBinding.ivCopy.setOnClickListener(v -> {
            fillInputAndFocus(v);
        });

        initTab();
    }

    private void initTab() {
        // The list and the adapter are rebuilt on each onViewCreated. Pages 0, 1 and 2 pair with
        // the three titles by position.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(WordDataFragment.getInstance(0));
        mFragmentList.add(WordDataFragment.getInstance(1));
        mFragmentList.add(WordDataFragment.getInstance(2));
        ArrayList<CharSequence> titles = new ArrayList<>();
        titles.add("中文");
        titles.add("英文");
        titles.add("个性");
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // An out-of-range position gets a new page that is not in mFragmentList.
                if (mFragmentList.size() <= position) {
                    return WordDataFragment.getInstance(0);
                }
                return mFragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Positions past the three titles get an empty title.
                if (titles.size() <= position) {
                    return "";
                }
                return titles.get(position);
            }
        });
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
        // Adds 15 dp of side padding to the pager, converted to pixels.
        mBinding.viewPager.setPadding(DensityUtil.dp2px(15.0F), 0, DensityUtil.dp2px(15.0F), 0);
    }

    private void openDataAddedActivity(View v) {
        Intent intent = new Intent(mContext, DataAddedActivity.class);
        startActivity(intent);
    }

    private void clearInput(View v) {
        // Setting empty text fires the watcher, so the pages reload with an empty string. Clearing
        // "abc" arrives as a deletion with mSearchChar "abc".
        mBinding.et.setText("");
    }

    private void fillInputAndFocus(View v) {
        // Replacing the text fires the watcher just as typing does, so the pages load with the
        // pasted text.
        mBinding.et.setText(ClipboardHelper.getText());
        mBinding.et.requestFocus();
//        输入框光标放最后
        mBinding.et.setSelection(mBinding.et.getText().length());
    }

}
