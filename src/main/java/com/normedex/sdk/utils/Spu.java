/*
 * An instance wraps one named preferences file opened through the application context. The static
 * methods build a new Spu on DEFAULT_NAME for each call, so they need CrashApp.application to be
 * set. Writes use apply, which returns before the data reaches disk. Missing keys read as null for
 * strings and false for booleans.
 */
package com.normedex.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.normedex.crash.utils.CrashApp;

/**
 * SharedPreferences store; the static methods use the default file.
 */
public class Spu {

    public static final String DEFAULT_NAME = "spu";

    /** Keys of the default file. */
    public enum VSpu {
        agreement, close_push_ad
    }

    private final SharedPreferences sp;

    public Spu(Context context, String name) {
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return sp.getString(key, null);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    private static Spu def() {
        // getSharedPreferences returns the same cached object for a name, so building a new Spu
        // here does not reload the file.
        return new Spu(CrashApp.application, DEFAULT_NAME);
    }

    public static boolean getBoolean(String key) {
        return def().sp.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        def().sp.edit().putBoolean(key, value).apply();
    }

    /** Logging for a tag is on when the boolean "log_" + tag is set. */
    public static boolean isLogEnabled(String tag) {
        // Checks the application first, so it returns false rather than reaching def() before the
        // app has started; for example, tag "net" reads key "log_net".
        return CrashApp.application != null && getBoolean("log_" + tag);
    }

    public static boolean isLoggable(String tag) {
        return isLogEnabled(tag);
    }
}
