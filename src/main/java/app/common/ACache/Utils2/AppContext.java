/*
 * Both getters return the application object held by the utility library's Utils; get is a shorter
 * alias.
 */
package app.common.ACache.Utils2;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application context, for code that has no Context of its own.
 */
public class AppContext {

    public static Context getContext() {
        return Utils.getApp();
    }

    public static Context get() {
        return getContext();
    }
}
