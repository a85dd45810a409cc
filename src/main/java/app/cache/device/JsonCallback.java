/*
 * Watches the visible height of an Activity window to report the soft keyboard opening and
 * closing. The constructor registers a global layout listener on the decor view that compares each
 * visible-frame height with lastHeight and calls the KeyboardListener in cacheStore when the
 * height moves by more than 200 pixels; bind creates one and attaches the listener.
 */
package app.cache.device;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class JsonCallback {

    public View decorView;
    public int lastHeight;
    public KeyboardListener cacheStore;

    public JsonCallback(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int nowHeight = rect.height();
                System.out.println(nowHeight + "");
                // lastHeight 0 means no baseline yet, so the first layout only records the height.
                if (lastHeight == 0) {
                    // 初次布局
                    lastHeight = nowHeight;
                } else {
                    if (lastHeight == nowHeight) {
                        return;
                    }

                    // Shifts of 200 or less are ignored and keep the old baseline; going from 1800
                    // to 1000 reports onKeyboardShow(800) and 1000 becomes the new baseline.
                    if (lastHeight - nowHeight > 200) {
                        // 键盘弹出
                        if (cacheStore != null) {
                            cacheStore.onKeyboardShow(lastHeight - nowHeight);
                        }
                        lastHeight = nowHeight;
                    } else if (nowHeight - lastHeight > 200) {
                        // 键盘收起
                        if (cacheStore != null) {
                            cacheStore.onKeyboardHide(nowHeight - lastHeight);
                        }
                        lastHeight = nowHeight;
                    }
                }
            }
        });
    }

    public static void bind(Activity activity, KeyboardListener cacheStore) {
        new JsonCallback(activity).setCacheStore(cacheStore);
    }

    public final void setCacheStore(KeyboardListener cacheStore) {
        this.cacheStore = cacheStore;
    }

    public interface KeyboardListener {
        void onKeyboardHide(int h);

        void onKeyboardShow(int h);
    }

}
