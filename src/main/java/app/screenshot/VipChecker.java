/*
 * Reads the developer VIP flag from ObjectCache and treats a missing entry as false.
 */
package app.screenshot;

import android.content.Context;

import app.storage.cache.disk.ObjectCache;

/**
 * VIP检查工具类
 */

public class VipChecker {

    public static boolean isDevVip(Context context) {
        // A stored object that is not a Boolean makes this cast throw ClassCastException.
        Boolean value = (Boolean) ObjectCache.get(context).getAsObject("setDevVIP");
        return value == null ? false : value;
    }

}
