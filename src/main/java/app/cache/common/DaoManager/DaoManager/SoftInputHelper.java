/*
 * Hides the on-screen keyboard through a lazily created singleton that holds an
 * InputMethodManager. The activity is kept in a static weak reference, and each getInstance call
 * replaces it. Every call swallows exceptions, so a cleared activity or a missing focus does
 * nothing.
 */
package app.cache.common.DaoManager.DaoManager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;

public class SoftInputHelper {

    public static SoftInputHelper instance;
    // weak, so that a destroyed activity is not kept
    public static WeakReference<Activity> activity;
    public InputMethodManager imm;

    public SoftInputHelper() {
        try {
            // Only the activity set before the first construction supplies the manager. If that
            // reference is already empty, imm stays null and hide silently does nothing.
            imm = (InputMethodManager) activity.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        } catch (Exception ignore) {
        }
    }

    public static SoftInputHelper getInstance(Activity activity) {
        SoftInputHelper.activity = new WeakReference<>(activity);
        if (instance == null) {
            instance = new SoftInputHelper();
        }
        return instance;
    }

    public void hide(View target) {
        try {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        } catch (Exception ignore) {
        }
    }

    public void hideCurrent() {
        try {
            hide(activity.get().getWindow().getCurrentFocus());
        } catch (Exception ignore) {
        }
    }
}
