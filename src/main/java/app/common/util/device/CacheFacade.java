/*
 * Read-only device values. The Wi-Fi MAC and ANDROID_ID come from system services through the
 * application context and fall back to "". The last two getters return Build constants directly.
 */
package app.common.util.device;

import android.annotation.SuppressLint;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import app.common.ACache.Utils2.AppContext;

/**
 * Device values that make up the combined device id.
 */
public class CacheFacade {

    /** The Wi-Fi MAC address, "" when the system does not give it. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getMacAddress() {
        try {
            WifiManager wifi = (WifiManager) AppContext.getContext().getApplicationContext()
                    .getSystemService(android.content.Context.WIFI_SERVICE);
            // Either the service or its connection info may be missing; both lead to "".
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
        } catch (Exception e) {
            return "";
        }
    }

    /** The ANDROID_ID of this app on this device. */
    @SuppressLint("HardwareIds")
    public static String getObjectValue() {
        String id = Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null from the settings provider becomes "", so callers can concatenate without a
        // check.
        return id == null ? "" : id;
    }

    public static String getPathValue() {
        return Build.FINGERPRINT;
    }

    public static String getTagValue() {
        return Build.HARDWARE;
    }
}
