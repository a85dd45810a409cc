/*
 * Pixel sizes are read from the utility library's ScreenUtils and BarUtils on every call. getWidth
 * and getHeight are aliases of the screen getters, and adjustSize returns the same value as
 * getScreenWidth.
 */
package app.common.ACache.Utils2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * Screen size and system bar heights in pixels.
 */
public class ScreenUtil {

    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }

    public static int getWidth() {
        return getScreenWidth();
    }

    public static int getHeight() {
        return getScreenHeight();
    }

    /**
     * The width that views are sized from: the screen width.
     */
    public static int adjustSize() {
        return getScreenWidth();
    }

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }

    public static int getNavBarHeight() {
        return BarUtils.getNavBarHeight();
    }
}
