/*
 * Asks TelephonyManager for the device id through the application context. A missing service, a
 * null id or any exception, such as a SecurityException without the phone-state permission, all
 * end in the same empty result.
 */
package app.common.util.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import app.common.ACache.Utils2.AppContext;

/**
 * The device IMEI where the system gives it to the app, else "".
 */
public class ImeiProvider {

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImeiValue() {
        try {
            TelephonyManager tm = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
