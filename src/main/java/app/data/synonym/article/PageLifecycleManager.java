/*
 * Measures the soft keyboard height with a zero-width, full-height popup placed over the
 * activity's content view. The popup resizes with the input method, and every global layout of its
 * view recomputes the gap between the screen bottom and the visible frame bottom.
 * calculateKeyboardHeight keeps the last nonzero height separately for portrait and landscape. It
 * forwards every result, including zero, to the ScrollListener set through setScrollListener. show
 * must be called once the content view is attached to a window, and close detaches the listener
 * before dismissing.
 */
package app.data.synonym.article;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ai.aiwenzhangshengchen.R;

public class PageLifecycleManager extends PopupWindow {

    /**
     * Activity content view used as the anchor for showAtLocation; its window token decides
     * whether show proceeds.
     */
    public View parentView;
    /**
     * Inflated popup content whose visible display frame is measured on each layout.
     */
    public View popupView;
    public Activity activity;

    /**
     *  记录键盘弹出时的高度
     */
    public int landscapeKeyboardHeight;
    /**
     * Last nonzero height measured in portrait; landscape and any other orientation value go to
     * landscapeKeyboardHeight.
     */
    public int portraitKeyboardHeight;

    //键盘变化监听器
    public ScrollListener scrollListener;

    @SuppressLint("InflateParams")
    public PageLifecycleManager(Activity activity) {
        super(activity);

        this.activity = activity;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.popupView = inflater.inflate(R.layout.dq, null, false);

        setContentView(popupView);
        // ADJUST_RESIZE lets the popup window shrink when the keyboard appears, which is what
        // makes its visible frame reveal the keyboard height.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        //获取内容根视图
        parentView = activity.findViewById(android.R.id.content);

        // Zero width keeps the popup invisible over the activity, while MATCH_PARENT height spans
        // the screen area being measured.
        setWidth(0);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

        // Runs on every layout pass with no change check, so the listener can receive the same
        // height repeatedly.
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (popupView != null) {
                    calculateKeyboardHeight();
                }
            }
        });
    }

    // 屏幕高度减去可见区域底部即为键盘高度
    public final void calculateKeyboardHeight() {

        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);
        int orientation = getOrientation();
        // Example: screen height 2340 and visible bottom 1500 give 840; with no keyboard the frame
        // reaches the screen bottom and the result is 0.
        int keyboardHeight = screenSize.y - rect.bottom;

        // A zero height is reported but leaves both stored heights at their previous values.
        if (keyboardHeight == 0) {
            notifyKeyboardChanged(0, orientation);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitKeyboardHeight = keyboardHeight;
            notifyKeyboardChanged(portraitKeyboardHeight, orientation);
        } else {
            landscapeKeyboardHeight = keyboardHeight;
            notifyKeyboardChanged(landscapeKeyboardHeight, orientation);
        }
    }

    public final void notifyKeyboardChanged(int keyboardHeight, int orientation) {
        if (scrollListener != null) {
            scrollListener.onKeyboardHeightChanged(keyboardHeight, orientation);
        }
    }

    //设置scrollListener
    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    //显示用于测量键盘高度的弹窗
    public void show() {
        // showAtLocation needs the anchor's window token, so calling before the content view is
        // attached does nothing; a second call while showing is also ignored.
        if (isShowing() || parentView.getWindowToken() == null) {
            return;
        }
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    //移除监听并关闭弹窗
    public void close() {
        // Clearing the listener first stops layouts caused by the dismissal from being reported.
        this.scrollListener = null;
        dismiss();
    }

    public final int getOrientation() {
        return activity.getResources().getConfiguration().orientation;
    }

}
