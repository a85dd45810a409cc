/*
 * Sets up an activity so its content draws under translucent system bars, then fills the bar areas
 * with coloured views or window colours. setupImmersiveLayout first calls applyCompatFlags and
 * then replaces the activity content with a fixed wrapper layout. That layout holds three
 * FrameLayouts (status, content, navigation), and the caller's layout is inflated into the content
 * one. On API 19–20 a navigation bar is coloured by a placeholder view of the bar's height; on API
 * 21 and up the window colours it directly. The order matters because window features must be
 * requested before setContentView.
 */
package app.immersive;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.hacknife.immersive.R;
import com.hacknife.immersive.StatusView;

/**
 * 文件简述：沉浸辅助工具
 */

public class ImmersiveHelper {
    /**
     * Log tag for the two version messages written by applyCompatFlags.
     */
    public static final String TAG = "\u523e\u71d7\u5890\u7c68\u7d53.\u63ab\u84b3\u7082\u7bf3\u5e5c\u61c2\u6ad0\u6204\u6f30.\u5b26\u7acb\u7731\u6081.\u5b26\u7acb\u7731\u6081";
    /**
     * Below API 19 this does nothing; on 19–20 it always makes both bars translucent, while on 21+
     * navigation becomes translucent only when needTransNavigation is set.
     */
    public static void applyCompatFlags  (Activity activity, boolean needTransNavigation) {
        // 4.4 以上 5.0 以下  全透明
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // requestFeature only works before content is set, which is why setupImmersiveLayout
            // calls this method ahead of setContentView.
            activity.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // 设置透明状态栏,这样才能让 ContentView 向上
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // On 19–20 navigation is made translucent even when needTransNavigation is false;
            // setupImmersiveLayout then paints a view in the navigation slot to colour it.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            Log.i(TAG, "compatible: system version < 21");
        }

        // 5.0 以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log.i(TAG, "compatible: system version >= 21");
            if(needTransNavigation) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
            // These flags let the layout start at the top of the screen, under the status bar, so
            // the view later put in the status slot takes that space.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            // Both bar colours start from the shared translucent resource; setupImmersiveLayout
            // may later override the navigation colour with colorPrimary.
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.immersive_translucent));
            activity.getWindow().setNavigationBarColor(activity.getResources().getColor(R.color.immersive_translucent));

        }
    }

    /**
     * colorPrimaryDark and colorPrimary are colour resource ids, passed to setBackgroundResource
     * and getColor, not ARGB values; fullScreen true leaves the status slot empty so content runs
     * under the status bar.
     */
    public static void setupImmersiveLayout  (Activity activity, @LayoutRes int resId , int colorPrimaryDark , int colorPrimary , boolean fullScreen , boolean needTransNavigation  ) {
        applyCompatFlags(activity,needTransNavigation);
        activity.setContentView(R.layout.activity_immersive);
        FrameLayout statusView = activity.findViewById(R.id.immersive_status);
        FrameLayout contentView = activity.findViewById(R.id.immersive_content);
        FrameLayout navigationView = activity.findViewById(R.id.immersive_navigation);
        // Non-fullscreen path: a StatusView with colorPrimaryDark goes into the status slot first,
        // then the caller's layout into the content slot.
        if(!fullScreen) {
            View statusBar = new  StatusView(activity);
            statusBar.setBackgroundResource(colorPrimaryDark);
            statusView.addView(statusBar);
            // With a null parent, the root element's layout attributes from the XML are not
            // applied; the FrameLayout supplies default parameters instead.
            contentView.addView(LayoutInflater.from(activity).inflate(resId, null));
            // 5.0以上
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                //when version > lolipop but need transparent navigation ,we don't care ,just return
                if(needTransNavigation) return;
                // Reached only on API 21+ when translucent navigation was not requested; the
                // window colours the bar itself, so the navigation slot stays empty.
                activity.getWindow().setNavigationBarColor(activity.getResources().getColor(colorPrimary));

            }

            // 4.4 以上 5.0 以下
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                //if not need transparent navigation
                if(!needTransNavigation && SystemBarUtils.hasNavigationBar(activity)) {
                    // 在导航栏区域放置一个着色的视图
                    View navBar = new View(activity);
                    // The view is sized from SystemBarUtils.getNavigationBarHeight, which returns
                    // 0 if the system dimension cannot be read, leaving a zero-height bar.
                    navBar.setId(R.id.navigation);
                    navBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SystemBarUtils.getNavigationBarHeight(activity)));
                    navBar.setBackgroundResource(colorPrimary);
                    navigationView.addView(navBar);
                }

            }
        }else{
            // 4.4 以上 5.0 以下
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ) {

                //if not need transparent navigation
                if(!needTransNavigation && SystemBarUtils.hasNavigationBar(activity)) {

                    // Fullscreen on API 19–20 with an opaque navigation bar: content is added with
                    // no status view, then the coloured navigation placeholder.
                    contentView.addView(LayoutInflater.from(activity).inflate(resId, null));

                    // 在导航栏区域放置一个着色的视图
                    View navBar = new View(activity);
                    navBar.setId(R.id.navigation);
                    navBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SystemBarUtils.getNavigationBarHeight(activity)));
                    navBar.setBackgroundResource(colorPrimary);
                    navigationView.addView(navBar);
                }else{
                    // 5.0以上
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        //when version > lolipop but need transparent navigation ,we don't care ,just return
                        if (!needTransNavigation)
                            activity.getWindow().setNavigationBarColor(activity.getResources().getColor(colorPrimary));
                    }

                    // Here the navigation slot stays empty, so content extends beneath the
                    // translucent navigation bar.
                    contentView.addView(LayoutInflater.from(activity).inflate(resId, null));
                }
            }else{

                // 5.0以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //when version > lolipop but need transparent navigation ,we don't care ,just return
                    if (!needTransNavigation)
                        activity.getWindow().setNavigationBarColor(activity.getResources().getColor(colorPrimary));
                }

                // Below API 19 and on API 21+, only the caller's layout is added; nothing fills
                // the status slot in fullscreen mode.
                contentView.addView(LayoutInflater.from(activity).inflate(resId, null));
            }
        }
    }
}
