/*
 * Converts through SizeUtils: dp, dp2px and dpToPx are the same conversion, as are sp2px and
 * spToPx. At density 3, dp(16) gives 48 pixels.
 */
package app.common.ACache.Utils2;

import com.blankj.utilcode.util.SizeUtils;

/**
 * dp and sp to pixels, with the display metrics of the application.
 */
public class DensityUtil {

    public static int dp(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int sp2px(float sp) {
        return SizeUtils.sp2px(sp);
    }

    public static int spToPx(float sp) {
        return SizeUtils.sp2px(sp);
    }
}
