/*
 * Builds a home screen of sectioned feature menus and routes taps on them. onViewCreated sets the
 * welcome text to the app name. It then creates a HomeMenuDelegate with a click listener, and only
 * after that calls loadMenu, which feeds that delegate header and grid entries in display order.
 * Each MenuEntity carries an integer type that the listener's switch maps to a destination. Most
 * types start an activity with the entry's background color, two switch the MainActivity tab, and
 * one starts a handwriting screen with a paid-feature flag.
 */
package com.valsavia.specialword.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ai.aiwenzhangshengchen.R;
import com.valsavia.handwriting.ui.AiWritingActivity;
import com.valsavia.specialword.base.BaseFragment;
import com.valsavia.specialword.databinding.FragmentDiscoverBinding;
import com.valsavia.specialword.delegate.HomeMenuDelegate;
import com.valsavia.specialword.entity.HomeMenuEntity;
import com.valsavia.specialword.entity.MenuEntity;
import com.valsavia.specialword.ui.MainActivity;
import com.evtatro.sdk.payment.vo.OrderBeanV2;

import java.util.ArrayList;

import app.screenshot.VipChecker;
import app.core.feature.click.ClickRecorder;

public class DiscoverFragment extends BaseFragment<FragmentDiscoverBinding> {

    /**
     * Set in onViewCreated before loadMenu runs; loadMenu would throw a NullPointerException if it
     * were called before this assignment.
     */
    private HomeMenuDelegate mMenuDelegate;

    public DiscoverFragment() {
        super(R.layout.an);
    }

    /**
     * Returns a new fragment on every call, not a shared instance.
     */
    public static DiscoverFragment getInstance() {
        return new DiscoverFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvWelcome.setText(getString(R.string.app_name));

        // The listener receives the tapped view and its MenuEntity. Every type added in loadMenu
        // has a case here, and any other type matches no case and does nothing.
        mMenuDelegate = new HomeMenuDelegate(this, new HomeMenuDelegate.OnMenuClickListener() {
            @Override
            public void onMenuClick(View view, MenuEntity menu) {
                // The tap is recorded before dispatching, so it is logged even for types that only
                // switch tabs.
                ClickRecorder.recordClick(view);
                switch (menu.getType()) {
                    case 0:
                        NinePicActivity.start(mContext, menu.getBackgroundColor());
                        break;
                    case 1:
                        PicWallActivity.launch(mContext, menu.getBackgroundColor());
                        break;
                    case 2:
                        ShapePicActivity.start(mContext, menu.getBackgroundColor());
                        break;
                    case 3:
                        MoviePicActivity.start(mContext, menu.getBackgroundColor());
                        break;
                    case 4:
                        // Types 4 and 7 open the same screen and differ only in the second
                        // argument, 0 here and 1 for type 7.
                        CreativeSentencesActivity.start(
                                mContext,
                                0,
                                menu.getBackgroundColor()
                        );
                        break;
                    case 5:
                        HidePicActivity.start(mContext, menu.getBackgroundColor());
                        break;
                    case 6:
                        FaceTranslateActivity.startActivity(mContext, menu.getBackgroundColor());
                        break;
                    case 7:
                        CreativeSentencesActivity.start(
                                mContext,
                                1,
                                menu.getBackgroundColor()
                        );
                        break;
                    case 8:
                        PYQUnFoldActivity.start(mContext, menu.getBackgroundColor());
                        break;
                    case 9:
                        MovieLinesActivity.start(mContext, menu.getBackgroundColor());
                        break;
                    case 10:
                        ArticleGenerateActivity.startWithBackgroundColor(mContext, menu.getBackgroundColor());
                        break;
                    case 11:
                        // Types 11 and 16 start no screen; they switch the host tab, 2 here and 1
                        // for type 16. Nothing happens when the host is not a MainActivity or the
                        // fragment is detached, since getActivity then returns null and instanceof
                        // is false. Case 16 uses a different local name because all cases share
                        // one switch scope.
                        FragmentActivity activity = getActivity();
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).selectTab(2);
                        }
                        break;
                    case 12:
                        SensitiveCheckActivity.start(mContext, menu.getBackgroundColor());
                        break;
                    case 13:
                        WordsReplaceActivity.start(mContext, menu.getBackgroundColor());
                        break;
                    case 16:
                        FragmentActivity hostActivity = getActivity();
                        if (hostActivity instanceof MainActivity) {
                            ((MainActivity) hostActivity).selectTab(1);
                        }
                        break;
                    case 162:
                        // Generation is enabled unless hasPayNoViP returns true and the device is
                        // not a dev VIP. For example, hasPayNoViP true and isDevVip false gives
                        // false, while hasPayNoViP false gives true without calling isDevVip.
                        boolean enableGenerate2 = !OrderBeanV2.hasPayNoViP() || VipChecker.isDevVip(getActivity());
                        AiWritingActivity.start(getActivity(), "手写生成器", getString(R.string.bs), enableGenerate2);
                        break;
                }
            }
        });
        loadMenu();
    }

    /**
     * Adds entries in display order: a header, a grid of four, a second grid of four with no
     * header between, another header, then a grid of eight. The first constructor argument selects
     * the entry kind: 0 takes a title string, while 1 and 2 take a list of MenuEntity.
     */
    private void loadMenu() {
        mMenuDelegate.addItem(new HomeMenuEntity(0, "热门功能"));

        ArrayList<MenuEntity> menus = new ArrayList<>();

        // MenuEntity arguments are the type matched by the click switch, an icon, the background
        // color later passed to the launched screen, and the label.
        menus.add(new MenuEntity(16, R.drawable.dg, Color.parseColor("#B3E5FF"), "写作机器人"));
        menus.add(new MenuEntity(10, R.drawable.dg, Color.parseColor("#B3E5FF"), "文章生成器"));
        menus.add(new MenuEntity(13, R.drawable.ez, Color.parseColor("#C8ECF0"), "文章伪原创"));
        menus.add(new MenuEntity(162, R.drawable.al, Color.parseColor("#C8ECF0"), "手写生成器"));

        mMenuDelegate.addItem(new HomeMenuEntity(1, menus));

        // A new list is allocated instead of clearing the old one, so the list already handed to
        // the delegate keeps its four entries.
        menus = new ArrayList<>();
        menus.add(new MenuEntity(5, R.drawable.e8, Color.parseColor("#E6E6FA"), "QQ隐藏图"));
        menus.add(new MenuEntity(6, R.drawable.e6, Color.parseColor("#B4ECE3"), "表情翻译"));
        menus.add(new MenuEntity(11, R.drawable.fn, Color.parseColor("#DFDFDE"), "创意字样"));
        menus.add(new MenuEntity(7, R.drawable.dz, Color.parseColor("#EADEDE"), "黛玉体"));

        mMenuDelegate.addItem(new HomeMenuEntity(2, menus));

        mMenuDelegate.addItem(new HomeMenuEntity(0, "常用功能"));
        menus = new ArrayList<>();
        menus.add(new MenuEntity(12, R.drawable.f2, Color.parseColor("#BBEFD9"), "敏感词查询"));
        menus.add(new MenuEntity(8, R.drawable.e8, Color.parseColor("#BBEFD9"), "朋友圈防折叠"));
        menus.add(new MenuEntity(1, R.drawable.er, Color.parseColor("#ffd2bd"), "QQ照片墙"));
        menus.add(new MenuEntity(0, R.drawable.ec, Color.parseColor("#FFCECE"), "九宫格切图"));
        menus.add(new MenuEntity(2, R.drawable.ej, Color.parseColor("#bdf3ff"), "图形切图"));
        menus.add(new MenuEntity(3, R.drawable.el, Color.parseColor("#FDD7AA"), "台词拼接"));
        menus.add(new MenuEntity(4, R.drawable.ed, Color.parseColor("#EADEDE"), "创意句子"));
        menus.add(new MenuEntity(9, R.drawable.ek, Color.parseColor("#F0ECE3"), "电影金句"));

        mMenuDelegate.addItem(new HomeMenuEntity(2, menus));
    }

}
