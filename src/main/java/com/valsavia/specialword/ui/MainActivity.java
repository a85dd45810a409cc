/*
 * Hosts the main screen: a bottom navigation with four tabs, where each tab's title, icon and
 * fragment are matched by index and shown in one container through the support fragment manager.
 * getResources enlarges the font scale while elder mode is on, so this activity's resource lookups
 * use bigger text. A refresh icon posts an EnableGate event and then locks itself for two seconds.
 * Back presses first return to the first tab, and only there may the first fragment handle back
 * before default handling.
 */
package com.valsavia.specialword.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ai.aiwenzhangshengchen.R;
import com.valsavia.handwriting.ui.AIWritingTemplateListFragment;
import com.valsavia.specialword.base.BaseFullScreenActivity;
import com.valsavia.specialword.customview.BottomNavigation;
import com.valsavia.specialword.databinding.ActivityMainBinding;
import com.valsavia.specialword.ui.home.DiscoverFragment;
import com.valsavia.specialword.ui.word.WordFragment;

import java.util.ArrayList;

import support.core.common.support.EnableGate;
import app.base.core.util.EventBus;
import support.core.common.setting.ElderModeSetting;
import app.common.ACache.Utils2.ScreenUtil;

public class MainActivity extends BaseFullScreenActivity<ActivityMainBinding> {

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Mode 1 is the value OldManModeActivity saves for elder mode on. Here the shared
        // configuration is changed in place on every call.
        if (ElderModeSetting.getMode() == 1) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.5f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public int getLayoutId() {
        return R.layout.k;
    }

    @Override
    public void initView() {
        BottomNavigation nav = binding.nav;
        BottomNavigation.BottomNavigationBuilder builder = new BottomNavigation.BottomNavigationBuilder(this);
        // Titles, icon ids and the fragment list are read by position, so all three must keep the
        // same length and order.
        builder.setTitles(new String[]{"首页", "写作", "字样", "我的"});
        // For example, a screen 1080 px wide gives tabs 135 px tall and icons about 70 px (1080 ×
        // 0.065).
        builder.setTabHeight(ScreenUtil.getScreenWidth() / 8);
        builder.setIconSize(ScreenUtil.getScreenWidth() * .065f);
        builder.setUnselectedColor(ContextCompat.getColor(context, R.color.bm));
        builder.setSelectedColor(ContextCompat.getColor(context, R.color.is));
        builder.setIconResIds(new int[]{R.drawable.e3, R.drawable.eq, R.drawable.e1, R.drawable.es});
        builder.setFragments(createFragments());
        builder.setContainerId(R.id.f4);
        builder.setFragmentManager(getSupportFragmentManager());
        nav.setup(builder.build());

        // The re-enable is scheduled before the view is disabled, so taps post at most one
        // EnableGate every 2000 ms.
        binding.ivRefresh.setOnClickListener(v -> {
            v.postDelayed(() -> v.setEnabled(true), 2000);
            v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.ac));
            v.setEnabled(false);
            EventBus.getDefault().post(new EnableGate());
        });
    }

    @Override
    public void onBackPressed() {
        // From any tab but the first, back switches to the first tab instead of leaving.
        int curPosition = binding.nav.getCurPosition();
        if (curPosition != 0) {
            binding.nav.setCurTab(0);
            return;
        }
        // Default back is skipped only when the fragment at index 0 is a WordFragment and reports
        // the press as handled.
        Fragment fragment = binding.nav.builder.fragments.get(0);
        if (fragment instanceof WordFragment) {
            if (((WordFragment) fragment).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    public void selectTab(int which) {
        binding.nav.setCurTab(which);
    }

    /**
     * List order gives tab positions 0 to 3. selectTab and onBackPressed both index into this
     * order.
     */
    public final ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(DiscoverFragment.getInstance());
        fragments.add(AIWritingTemplateListFragment.getInstance());
        fragments.add(WordFragment.getInstance());
        fragments.add(new AboutFragment());
        return fragments;
    }
}
