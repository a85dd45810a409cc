/*
 * Keeps the elder mode flag as an int in the private "app_settings" preferences, and reads it back
 * as 0 until something has been stored.
 */
package support.core.common.setting;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.ACache.Utils2.AppContext;

/**
 * The elder mode preference: 1 is on (larger text), 0 is off.
 */
public class ElderModeSetting {

    private static final String PREFS = "app_settings";
    private static final String KEY_MODE = "old_man_mode";

    public static int getMode() {
        return prefs().getInt(KEY_MODE, 0);
    }

    public static void setMode(int mode) {
        // apply writes to disk in the background, but getMode sees the new value at once from the
        // preferences held in memory.
        prefs().edit().putInt(KEY_MODE, mode).apply();
    }

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
