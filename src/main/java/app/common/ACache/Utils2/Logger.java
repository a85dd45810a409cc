/*
 * Thin wrappers over android.util.Log. The one-argument forms use the tag "Logger" and the
 * two-argument forms use the caller's tag. d, debug and log are aliases at debug level, as e and
 * error are at error level.
 */
package app.common.ACache.Utils2;

import android.util.Log;

/**
 * Log calls of the app, written to logcat under the given tag (or "Logger").
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void d(String msg) {
        // String.valueOf logs a null message as the text "null" instead of passing null to Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String msg) {
        d(msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * warn exists only in the tagged form.
     */
    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }
}
