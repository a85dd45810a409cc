/*
 * Reports whether the device has a usable network connection. When the ACCESS_NETWORK_STATE
 * permission is granted, the answer comes from the active network in ConnectivityManager. Without
 * that permission, it only checks whether CacheStore holds a non-empty value under
 * "NetworkStateKey". Each result is logged when logging is enabled for stateKey.
 */
package app.cache.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.normedex.sdk.utils.Spu;
import app.cache.device.store.CacheStore;
import app.common.ACache.Utils2.Logger;

public class ActivityChecker {
    /**
     * Used both as the key that Spu.isLogEnabled checks and as the tag of the log line.
     */
    public static final String stateKey = "\u545b\u5daa\u8e01\u84b0\u5b45\u8bee\u917d\u8bbf";

    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable(Context context) {
        boolean isNetworkAvailable = false;
        // A null context with the permission granted skips both branches and reports false.
        if (!EnableGate.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            // Without the permission, fall back to a cached network state
            isNetworkAvailable = StringUtils.isNotEmpty(CacheStore.getObject("NetworkStateKey"));
        } else if (context != null) {
            ConnectivityManager manager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                // A null active network means there is no default network, so the result stays
                // false.
                if (networkInfo != null) {
                    isNetworkAvailable = networkInfo.isAvailable();
                }
            }
        }
        if (Spu.isLogEnabled(stateKey))
            Logger.log(stateKey, "isNetworkAvailable==" + isNetworkAvailable);
        return isNetworkAvailable;
    }
}
