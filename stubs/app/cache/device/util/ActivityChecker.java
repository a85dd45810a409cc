// Stand-in for the ad SDK's per-screen check (used by com.normedex.vvv.utils.ZzAdUtils).
// Ad services are not rebuilt: no screen may show an ad.
package app.cache.device.util;

import android.app.Activity;

public class ActivityChecker {

    public static boolean isAllowed(Activity activity) {
        return false;
    }
}
