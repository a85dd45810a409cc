package app.immersive;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.annotation.RequiresApi;

/**
 * 文件简述：系统栏工具类
 */

public class SystemBarUtils {
    /**
     * Reads a dimension by field name from the platform's internal R$dimen through reflection and
     * returns it in pixels. Any failure, such as a missing class, field or resource, returns 0, so
     * callers must read 0 as "none or unknown".
     */
    public static int getSystemDimension (Context context, String dimenName) {
        try {
            Class dimenClass = Class.forName("com.android.internal.R$dimen");
            Object object = dimenClass.newInstance();
            //获取资源id
            int id = Integer.parseInt( dimenClass.getField(dimenName).get(object).toString() );
            return context.getResources().getDimensionPixelSize(id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public static  int getNavigationBarHeight (Context context) {
        return getSystemDimension(context,"navigation_bar_height");
    }

    public static  int getStatusBarHeight (Context context) {
        return getSystemDimension(context,"status_bar_height");
    }

    /**
     * 获取是否存在NavigationBar
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean hasNavigationBar (Activity context) {
        Display d = context.getWindowManager().getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // A navigation bar is assumed when the real display size differs from the usable size (the
        // bar height dimension is defined on devices without a bar too). For example, 1080x1920
        // real against 1080x1794 usable gives true.
        return (realWidth - displayWidth != 0) || (realHeight - displayHeight != 0);
    }
}
