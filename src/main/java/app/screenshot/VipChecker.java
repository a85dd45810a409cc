package app.screenshot;

import android.content.Context;

import app.cache.device.DaoManager;

/**
 * VIP检查工具类
 */

public class VipChecker {

    public static boolean isDevVip(Context context) {
        // A missing entry reads as false. A stored value that is not a Boolean makes the cast
        // throw ClassCastException.
        Boolean value = (Boolean) DaoManager.getInstance(context).getValue("setDevVIP");
        return value == null ? false : value;
    }

}
