/*
 * Keeps the running Application in a static field when it is created, so that static helpers can
 * reach a Context; the field is null until onCreate runs. runOnUiThread runs the task at once on
 * the main thread, and from any other thread posts it to the main looper.
 */
package com.normedex.crash.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * Application base: keeps the running application and posts work to the main thread.
 */
public class CrashApp extends Application {

    public static Application application;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
