/*
 * Shows sentence categories as tabs, each backed by a CreativeSentencesFragment keyed by the tab
 * name. initView calls loadTabs, which reads every stored tab row on an IO thread and passes the
 * list to showTabs on the main thread. When no tabs are stored, showTabs shows an empty view
 * instead of the pager. That view's retry action calls retryRequest, which requests tabs over the
 * network and, on success, runs loadTabs again. The network result therefore reaches the screen
 * only through the database. The "index" extra chooses the tab selected first.
 */
package com.valsavia.specialword.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.specialword.base.BaseLightBarTxtActivity;
import com.valsavia.specialword.bean.SentenceTabJsonBean;
import com.valsavia.specialword.databinding.ActivityCreativeSentenceBinding;

import java.util.ArrayList;
import java.util.List;

import app.data.synonym.article.PinyinChecker;
import app.data.synonym.article.WordChipFactory;
import app.data.synonym.article.db.DbManager;
import app.colorpicker.listener.ValueObserver;

/**
 * 创意句段界面
 */
public class CreativeSentencesActivity extends BaseLightBarTxtActivity<ActivityCreativeSentenceBinding> {

    /**
     * Puts the starting tab position and a color into the intent. showTabs reads "index" back with
     * a default of 0, so index 2 opens on the third tab.
     */
    public static void start(Context context, int index, int color) {
        Intent intent = new Intent(context, CreativeSentencesActivity.class);
        intent.putExtra("background_color", color);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.d;
    }

    @Override
    public void initView() {
        loadTabs();
    }

    public final void showTabs(List<SentenceTabJsonBean> tabBeans) {
        // An empty list swaps the pager and tab strip for the empty container. Any other size
        // builds one page per tab.
        if (tabBeans.size() == 0) {
            binding.fl.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.GONE);
            // empty state with a retry action
            binding.fl.removeAllViews();
            binding.fl.addView(WordChipFactory.createEmptyView(context, this::retryRequest));
        } else {
            binding.fl.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.VISIBLE);
            // Both lists are filled in the same loop, so adapter position i pairs fragment i with
            // title i. Each fragment gets the tab name, which it later uses to look up its own
            // sentences.
            List<Fragment> fragments = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for (SentenceTabJsonBean tabBean : tabBeans) {
                fragments.add(CreativeSentencesFragment.getInstance(tabBean.getTabName()));
                titles.add(tabBean.getTabName());
            }
            binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public int getCount() {
                    return fragments.size();
                }

                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return titles.get(position);
                }
            });
            // The strip is bound only after the adapter is set, so it can read the page titles.
            // The initial tab is then taken from the launch intent.
            binding.tabLayout.setViewPager(binding.viewPager);
            binding.tabLayout.setCurrentTab(getIntent().getIntExtra("index", 0));
        }
    }

    public final void retryRequest() {
        // Without a connection the user only sees a toast, and no request is made.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("暂无网络!");
            return;
        }
        // The observer gets only a success flag. On true, loadTabs rereads the database rather
        // than using a returned list.
        PinyinChecker.loadSentenceTabs(new ValueObserver<Boolean>() {
            @Override
            public void onNext(Boolean success) {
                if (success) {
                    loadTabs();
                } else {
                    ToastUtils.showShort("请求失败！");
                }
            }
        });
    }

    public final void loadTabs() {
        // The query runs on an IO thread. onSuccess runs on the main thread, which lets showTabs
        // change views.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SentenceTabJsonBean>>() {

            @Override
            public List<SentenceTabJsonBean> doInBackground() throws Throwable {
                // No filter or order is set, so every tab row comes back in the order the database
                // returns it.
                return DbManager.getInstance().getDaoSession().getSentenceTabJsonBeanDao().queryBuilder().list();
            }

            @Override
            public void onSuccess(List<SentenceTabJsonBean> data) {
                showTabs(data);
            }
        });
    }
}
