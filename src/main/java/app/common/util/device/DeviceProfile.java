/*
 * Each getter returns one Build constant as it is: the brand, the model and the Android release
 * string, with no permission or caching involved.
 */
package app.common.util.device;

import android.os.Build;

/**
 * Device description at the head of the device info line: brand, model and Android version.
 */
public class DeviceProfile {

    public static String getCombinedIdPrefix() {
        return Build.BRAND;
    }

    public static String getCachedValue() {
        return Build.MODEL;
    }

    public static String getMacValue() {
        return Build.VERSION.RELEASE;
    }
}
