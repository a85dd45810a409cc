package app.cache.common.DaoManager.DaoManager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftInputHelper {

    public static SoftInputHelper instance;
    public static Activity activity;
    public InputMethodManager imm;

    public SoftInputHelper() {
        try {
            imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        } catch (Exception ignore) {
        }
    }

    /**
     * Each call replaces the shared activity, but the input manager is fetched only when the first
     * instance is built.
     */
    public static SoftInputHelper getInstance(Activity activity) {
        SoftInputHelper.activity = activity;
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

    /**
     * With no focused view, hide fails silently and nothing happens.
     */
    public void hideCurrent() {
        try {
            hide(activity.getWindow().getCurrentFocus());
        } catch (Exception ignore) {
        }
    }
}
