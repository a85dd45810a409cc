// Stand-in for the ad SDK's global switch (used by com.normedex.vvv.utils.ZzAdUtils).
// Ad services are not rebuilt: ads are always off.
package app.cache.device.util;

public class EnableGate {

    public static boolean isEnabled() {
        return false;
    }

    public static boolean isDisabled() {
        return !isEnabled();
    }
}
