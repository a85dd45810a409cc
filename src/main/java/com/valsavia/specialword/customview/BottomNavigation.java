/*
 * Builds a horizontal bar of tabs from a BottomNavigationBuilder and uses it to switch which
 * fragment is visible in a container. setup takes the config produced by the builder's build(),
 * creates one vertical icon-over-title tab per entry via buildTabs and addTabs, then selects tab 0
 * without animation. Each tab click or setCurTab goes through selectTab, which first swaps
 * fragments in one FragmentManager transaction and then updates every tab's selected state, scale,
 * title visibility and vertical offset. The builder, curPosition and raiseOffset are shared by all
 * these steps, so setup must run before any selection.
 */
package com.valsavia.specialword.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import app.common.ACache.Utils2.ScreenUtil;

/**
 * 底部导航栏
 * 1.点击切换fragment
 * 2.图标颜色变化
 * 3.选中图标放大
 * 4.文字出现和消失
 * 5.选中标签上升，未选中标签回落
 * 6.自动测量文字大小适应布局
 * 7.中间留出空位
 */
public class BottomNavigation extends LinearLayout {
    public static final String TAG = BottomNavigation.class.getSimpleName();
    /**
     * Null until setup receives a config whose builder passed the checks in build(); every other
     * method reads its settings from here.
     */
    public BottomNavigationBuilder builder;
    /**
     * Starts at -1 so the first selectTab(0, false) from setup is not skipped by the same-position
     * check.
     */
    public int curPosition = -1;
    /**
     * Set once from the first title created and never recomputed; stays 0 when no titles exist, so
     * tabs then never shift.
     */
    public float raiseOffset;

    public BottomNavigation(Context context) {
        super(context);
    }

    public BottomNavigation(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurPosition() {
        return curPosition;
    }

    public void setCurTab(int position) {
        selectTab(position, true);
    }

    /**
     * A null builder here means build() rejected the settings, so no tabs are created and the bar
     * stays empty.
     */
    public void setup(BottomNavigationBuilder.BottomNavigationConfig config) {
        BottomNavigationBuilder configBuilder = config.builder;
        if (configBuilder == null) {
            Log.e(TAG, "初始化失败！");
            return;
        }
        builder = configBuilder;
        buildTabs();
        selectTab(0, false);
    }

    /**
     * 创建图标选择器
     * @return 图标选择器
     */
    public final ColorStateList createColorStateList() {
        // Colors line up index for index with the states below; ColorStateList picks the first
        // state set that matches, so the empty set must stay last to act as the unselected
        // fallback.
        int[] colors = new int[]{
                builder.selectedColor,
                builder.selectedColor,
                builder.selectedColor,
                builder.unselectedColor
        };

        int[][] states = new int[4][];
        states[0] = new int[]{android.R.attr.state_pressed};
        states[1] = new int[]{android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_selected};
        states[3] = new int[0];

        return new ColorStateList(states, colors);
    }

    /**
     * 创建tab
     */
    public final void buildTabs() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        int numIcons = builder.iconResIds == null ? 0 : builder.iconResIds.length;
        int numTitles = builder.titles == null ? 0 : builder.titles.length;
        // The tab count is whichever array is longer, so a tab may have only an icon or only a
        // title.
        int numTabs = Math.max(numTitles, numIcons);
        if (numTabs == 0) {
            return;
        }
        int screenWidth = ScreenUtil.getScreenWidth();
        // In centered mode one extra slot's width is reserved for the gap, e.g. a 1080 px screen
        // with 4 tabs gives 1080 / 5 = 216 px per tab.
        int width = screenWidth / (BottomNavigationBuilder.isCentered(builder) ? numTabs + 1 : numTabs);
        int height = builder.tabHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.tabHeight;
        addTabs(numTabs, new LinearLayout.LayoutParams(width, height));
    }

    /**
     * 创建标签
     * @param count  标签数
     * @param params 标签布局
     */
    public final void addTabs(int count, final LayoutParams params) {
        for (int i = 0; i < count; i++) {
            // Each tab gets its own copy so the start margin set below applies to one tab only.
            LayoutParams itemParams = new LayoutParams(params);
            final LinearLayout parent = new LinearLayout(builder.context);
            parent.setGravity(Gravity.CENTER);
            parent.setOrientation(LinearLayout.VERTICAL);
            if (builder.iconResIds != null && builder.iconResIds.length > i) {
                parent.addView(createIconView(builder.iconResIds[i]));
            }

            if (builder.titles != null && builder.titles.length > i) {
                parent.addView(createTitleView(builder.titles[i]));
            }

            // The middle tab is pushed right by one tab width; with 4 tabs, index 2 gets the
            // margin, leaving the gap between the second and third tabs.
            if (BottomNavigationBuilder.isCentered(builder) && i == count / 2) {
                itemParams.setMarginStart(params.width);
            }

            // Captured as a final copy so each listener selects its own index.
            final int position = i;
            parent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks within 250 ms of the last accepted click are ignored; setCurTab does
                    // not pass through this check.
                    if (System.currentTimeMillis() - lastClickTime < 250) {
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();
                    selectTab(position, true);
                }
            });
            addView(parent, itemParams);
        }
    }

    /**
     * 点击时间
     */
    public long lastClickTime;

    /**
     * 创建图标
     * @param resId 图标资源Id
     * @return view
     */
    public final ImageView createIconView(int resId) {
        ImageView imageView = new ImageView(builder.context);
        try {
            // The tint list lets the icon color follow setSelected calls made in selectTab.
            imageView.setImageTintList(createColorStateList());
            imageView.setImageResource(resId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // An iconSize of 0 keeps the drawable's own size.
        if (builder.iconSize != 0) {
            params.width = builder.iconSize;
            params.height = builder.iconSize;
        }
        imageView.setLayoutParams(params);
        return imageView;
    }

    /**
     * 创建文字
     * @param title 文字
     * @return textview
     */
    public final TextView createTitleView(String title) {
        TextView tv = new TextView(builder.context);
        tv.setId(View.generateViewId());
        tv.setText(title);
        // Text size is in pixels; without an explicit textSize it is fitted so the two-character
        // sample fits within iconSize, and fitTextSize returns 0 when iconSize is not positive.
        tv.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                builder.textSize != 0 ?
                        builder.textSize : fitTextSize(new Paint(), builder.iconSize, "首页")
        );
        if (raiseOffset == 0) {
            //偏移量为文字大小的1/4
            raiseOffset = tv.getTextSize() * 0.25f;
        }
        tv.setTextColor(createColorStateList());
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return tv;
    }

    /**
     * 选择页面
     * @param position 位置
     * @param animate  动画
     */
    public final void selectTab(int position, boolean animate) {
        // Reselecting the current tab does nothing, including restarting animations.
        if (curPosition == position) {
            return;
        }
        try {
            FragmentManager fragmentManager = builder.fragmentManager;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Every fragment is hidden first so only the chosen one ends up shown after commit.
            for (int i = 0; i < builder.fragments.size(); i++) {
                Fragment fragment = builder.fragments.get(i);
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            }

            // Returning here skips the commit, so none of the queued hides take effect and the tab
            // views are not touched.
            if (position >= builder.fragments.size()) {
                return;
            }

            for (int i = 0; i < builder.fragments.size(); i++) {
                if (position == i) {
                    Fragment fragment = builder.fragments.get(i);
                    // A fragment is only shown directly when it is added and registered under this
                    // tab's "tag"+index; otherwise it is added to the container under that tag,
                    // after flushing earlier committed transactions.
                    if (fragment.isAdded() && fragmentManager.findFragmentByTag("tag" + i) != null) {
                        transaction.show(fragment);
                    } else {
                        fragmentManager.executePendingTransactions();
                        transaction.add(builder.containerId, fragment, "tag" + i);
                        transaction.show(fragment);
                    }
                }
            }
            // Allowing state loss lets a switch go through even after the host has saved its
            // state.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed switch leaves the tab views and curPosition as they were.
            return;
        }

        int count = getChildCount();

        if (count == 0) {
            return;
        }

        // Child index equals tab position because addTabs adds tabs in order.
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view == null) {
                continue;
            }
            if (!(view instanceof ViewGroup)) {
                continue;
            }
            ViewGroup tabView = (ViewGroup) view;
            int childCount = tabView.getChildCount();
            if (childCount == 0) {
                continue;
            }
            boolean selected = i == position;

            // The first child is treated as the icon and the second as the title, matching the
            // order addTabs adds them.
            View icon = tabView.getChildAt(0);
            if (icon != null) {
                icon.setSelected(selected);
                if (BottomNavigationBuilder.isScaled(builder)) {
                    icon.setScaleX(selected ? 1.1f : 1);
                    icon.setScaleY(selected ? 1.1f : 1);
                }
            }

            if (childCount == 1) {
                continue;
            }

            View textView = tabView.getChildAt(1);
            if (textView != null) {
                textView.setSelected(selected);
                if (BottomNavigationBuilder.isFadeText(builder)) {
                    textView.setVisibility(selected ? VISIBLE : INVISIBLE);
                }
                if (BottomNavigationBuilder.isScaled(builder)) {
                    textView.setScaleX(selected ? 1.1f : 1);
                    textView.setScaleY(selected ? 1.1f : 1);
                }
            }

            animateRaise(selected, view, animate);

        }
        curPosition = position;
    }


    /**
     * Each view's tag stores whether it was selected last time, so only the newly selected tab and
     * the previously selected one animate over 250 ms; all others, and every call with animate
     * false, jump at once. The selected tab moves to translationY 0 and the rest sit raiseOffset
     * pixels lower.
     */
    public final void animateRaise(final boolean selected, final View view, boolean animate) {
        Object state = view.getTag();

        ValueAnimator animator = ValueAnimator.ofFloat(
                selected ? raiseOffset : 0,
                selected ? 0 : raiseOffset
        );
        long duration = 0;
        if (animate) {
            if (selected || state != null && (boolean) state) {
                duration = 250;
            }
        }
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setTranslationY((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
        view.setTag(selected);
    }

    /**
     * 获得合适的字体大小
     * @param textPaint 画笔
     * @param width     宽度
     * @param texts     文字
     * @return 字体大小
     */
    public static float fitTextSize(Paint textPaint, int width, String texts) {
        // A non-positive width returns size 0.
        if (width <= 0) {
            return 0f;
        }
        // Size starts at 15 and moves one unit at a time: it shrinks until the text is no wider
        // than width, or grows until it is at least as wide, so growing may end slightly over.
        // E.g. text measuring 30 at 15 with width 48 grows until a size first reaches 48.
        float size = 15f;
        textPaint.setTextSize(size);
        if (measureTextWidth(textPaint, texts) > width) {
            while (true) {
                if (measureTextWidth(textPaint, texts) > width) {
                    size -= 1f;
                    textPaint.setTextSize(size);
                } else {
                    break;
                }
            }
        } else {
            while (true) {
                if (measureTextWidth(textPaint, texts) < width) {
                    size += 1f;
                    textPaint.setTextSize(size);
                } else {
                    break;
                }
            }
        }

        return size;
    }

    /**
     * 计算文字占多宽，多行的话取最大的宽度
     * @param mPaint paint
     * @param text   text
     * @return max width
     */
    public static float measureTextWidth(Paint mPaint, String text) {
        // Multi-line text counts as its widest line, e.g. "ab\nabcd" measures as "abcd".
        if (text.contains("\n")) {
            float maxWidth = 0;
            String[] lines = text.split("\n");
            for (String line : lines) {
                maxWidth = Math.max(mPaint.measureText(line), maxWidth);
            }
            return maxWidth;
        } else {
            return mPaint.measureText(text);
        }
    }

    /**
     * Holds every setting the bar reads; centered, fadeText and scaled are plain public fields set
     * directly.
     */
    public static class BottomNavigationBuilder {
        public Context context;
        public FragmentManager fragmentManager;
        public boolean centered;
        public boolean fadeText;
        public boolean scaled;
        public int tabHeight;
        public int containerId;
        public int[] iconResIds;
        public int iconSize;
        public float textSize;
        public int selectedColor;
        public int unselectedColor;
        public String[] titles;
        public ArrayList<Fragment> fragments;

        public BottomNavigationBuilder(Context context) {
            this.context = context;
        }

        /**
         * 设置图标大小
         * @param iconSize 图标大小
         */
        public BottomNavigationBuilder setIconSize(float iconSize) {
            // The float is truncated toward zero, e.g. 24.7 becomes 24.
            this.iconSize = Float.valueOf(iconSize).intValue();
            return this;
        }

        /**
         * 设置文字
         * @param titles 文字
         */
        public BottomNavigationBuilder setTitles(String[] titles) {
            this.titles = titles;
            return this;
        }

        /**
         * 设置fragment
         * @param fragments fragment
         */
        public BottomNavigationBuilder setFragments(ArrayList<Fragment> fragments) {
            this.fragments = fragments;
            return this;
        }

        /**
         * 设置FragmentManager
         * @param fragmentManager fragment manager
         */
        public BottomNavigationBuilder setFragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            return this;
        }

        /**
         * 未选中颜色
         * @param unselectedColor unselected color
         */
        public BottomNavigationBuilder setUnselectedColor(int unselectedColor) {
            this.unselectedColor = unselectedColor;
            return this;
        }

        /**
         * 选中颜色
         * @param selectedColor selected color
         */
        public BottomNavigationBuilder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        /**
         * 标签高度
         * @param tabHeight tab height
         */
        public BottomNavigationBuilder setTabHeight(int tabHeight) {
            this.tabHeight = tabHeight;
            return this;
        }

        /**
         * Fragment容器
         * @param containerId fragment container Id
         */
        public BottomNavigationBuilder setContainerId(int containerId) {
            this.containerId = containerId;
            return this;
        }

        /**
         * 设置icon
         * @param iconResIds icon resources Ids
         */
        public BottomNavigationBuilder setIconResIds(int[] iconResIds) {
            this.iconResIds = iconResIds;
            return this;
        }

        /**
         * create configuration
         */
        public BottomNavigationConfig build() {
            // Any missing container, FragmentManager or fragment list yields a config with a null
            // builder, which setup treats as a failed setup.
            if (containerId == 0) {
                return new BottomNavigationConfig(null);
            }
            if (fragmentManager == null) {
                return new BottomNavigationConfig(null);
            }
            if (fragments == null || fragments.size() == 0) {
                return new BottomNavigationConfig(null);
            }
            // A color of 0, which is fully transparent black, is treated as unset and replaced
            // with the default gray or black.
            if (unselectedColor == 0) {
                this.unselectedColor = Color.parseColor("#999999");
            }

            if (selectedColor == 0) {
                this.selectedColor = Color.parseColor("#000000");
            }

            return new BottomNavigationConfig(this);
        }

        public static class BottomNavigationConfig {
            public final BottomNavigationBuilder builder;

            public BottomNavigationConfig(BottomNavigationBuilder builder) {
                this.builder = builder;
            }
        }

        public static boolean isCentered(BottomNavigationBuilder builder) {
            return builder.centered;
        }

        public static boolean isFadeText(BottomNavigationBuilder builder) {
            return builder.fadeText;
        }

        public static boolean isScaled(BottomNavigationBuilder builder) {
            return builder.scaled;
        }
    }
}
