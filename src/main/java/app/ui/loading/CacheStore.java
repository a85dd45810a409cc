/*
 * An abstract base that inflates a layout into a full-width dialog placed just below the status
 * bar, then hands the inflated view to a subclass through bindView. The constructor builds the
 * dialog, so dismiss, show and isShowing all rely on the dialog field being set there.
 */
package app.ui.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ai.aiwenzhangshengchen.R;

import app.common.ACache.Utils2.ScreenUtil;

public abstract class CacheStore {
    public Dialog dialog;
    public Context context;

    public CacheStore(Context context, int layout) {
        this.context = context;
        // bindView runs from inside this superclass constructor, so field initializers of a
        // subclass have not yet run when it is called.
        createDialog(layout);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        if (!isShowing()) {
            dialog.show();
        }
    }

    public void createDialog(int layout) {
        View view = LayoutInflater.from(context).inflate(layout, null);
        dialog = new Dialog(context, R.style.uo);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        dialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.uj);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        // Offsetting by the status bar height keeps the dialog from being drawn under it.
        params.y = ScreenUtil.getStatusBarHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);
        bindView(view);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    // 绑定填充后的布局
    public abstract void bindView(View view);
}
