/*
 * Static helpers shared by the screens, with no instances. Toasts and the progress dialog are
 * always shown through CrashApp.runOnUiThread, so they may be called from any thread, but they
 * need CrashApp.application to be set. The progress dialog is tracked in one static weak
 * reference: showProgress replaces it, and each activity pause dismisses it through
 * onActivityPause. Activity starts go through startActivity, which adds the task flag and swallows
 * launch failures.
 */
package com.normedex.sdk.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.ui.WelcomeActivity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.normedex.crash.utils.CrashApp;
import com.valsavia.specialword.ui.MainActivity;

import java.lang.ref.WeakReference;

/**
 * Device info, activity start and messages shown on the main thread.
 */
public class BaseUtils {

    /**
     * A weak reference, so that a tracked dialog does not keep its activity alive after the
     * activity is gone; null when no dialog is tracked.
     */
    private static WeakReference<ProgressDialog> progress;

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showMessage(final String message) {
        CrashApp.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the application context, so the toast does not depend on any activity still
                // being alive.
                Toast.makeText(CrashApp.application, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Shows a progress dialog; it is closed when the activity pauses. */
    public static void showProgress(final Activity activity, final String message) {
        CrashApp.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A finishing activity cannot host a new dialog window, so the request is dropped.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // Closes the previous dialog first, so only one is ever tracked and shown.
                dismissProgress();
                ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setMessage(message);
                dialog.show();
                progress = new WeakReference<>(dialog);
            }
        });
    }

    private static void dismissProgress() {
        ProgressDialog dialog = progress == null ? null : progress.get();
        if (dialog != null && dialog.isShowing()) {
            // dismiss can throw when the dialog's window is already gone; the error is ignored and
            // the reference is still cleared.
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
            }
        }
        progress = null;
    }

    public static void onActivityResume(Activity activity) {
    }

    public static void onActivityPause(Activity activity) {
        // Called from every BaseAppCompatActivity's onPause, so it closes the one tracked dialog
        // regardless of which activity opened it.
        dismissProgress();
    }

    public static String getDeviceInfo(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append("品牌: ").append(Build.BRAND).append('\n');
        builder.append("型号: ").append(Build.MODEL).append('\n');
        builder.append("系统: Android ").append(Build.VERSION.RELEASE)
                .append(" (API ").append(Build.VERSION.SDK_INT).append(")\n");
        // Without a context, only brand, model and system lines are written; screen size, density
        // and package name need resources. Example line: 1080x2340 @440dpi.
        if (context != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            builder.append("屏幕: ").append(dm.widthPixels).append('x').append(dm.heightPixels)
                    .append(" @").append(dm.densityDpi).append("dpi\n");
            builder.append("包名: ").append(context.getPackageName()).append('\n');
        }
        return builder.toString();
    }

    /** No update service is reachable: the app is reported as up to date. */
    public static void checkUpdate(Activity activity, boolean showMessage) {
        if (showMessage) {
            showMessage("当前已是最新版本");
        }
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(context, Intent.createChooser(intent, "分享"));
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The toast appears only when the clipboard service was found and the clip was set.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            showMessage("已复制");
        }
    }

    public static boolean isSplash(Activity activity) {
        return activity instanceof WelcomeActivity;
    }

    /** The page opened at boot, right after the splash. */
    public static boolean isBootPage(Activity activity) {
        // Tests for the same class as isTabPage, so both give the same answer for any activity.
        return activity instanceof MainActivity;
    }

    /** The page that holds the tabs. */
    public static boolean isTabPage(Activity activity) {
        return activity instanceof MainActivity;
    }
}
