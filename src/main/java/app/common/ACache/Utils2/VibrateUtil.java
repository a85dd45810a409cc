/*
 * Passes the duration in milliseconds to VibrateUtils, which starts the vibration and returns
 * without waiting.
 */
package app.common.ACache.Utils2;

import com.blankj.utilcode.util.VibrateUtils;

/**
 * Short vibration as touch feedback (needs android.permission.VIBRATE).
 */
public class VibrateUtil {

    public static void vibrate(long milliseconds) {
        VibrateUtils.vibrate(milliseconds);
    }
}
