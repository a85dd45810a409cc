/*
 * Animates a view to a target position with a ViewDragHelper: settleView starts the slide, then a
 * SettleRunnable reposts itself on each animation frame while the helper is still settling, and
 * calls the listener once it stops.
 */
package app.slide;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class DragAnimator {

    public ViewDragHelper dragHelper;

    public DragAnimator(ViewDragHelper dragHelper){
        this.dragHelper=dragHelper;
    }

    public interface SettleListener {
        void onSettled(View view);
    }

    public class SettleRunnable implements Runnable {
        public final View view;
        public final SettleListener listener;

        public SettleRunnable(View slideView, int finalLeft, SettleListener listener) {
            this.view = slideView;
            this.listener = listener;
        }

        @Override
        public void run() {
            if (dragHelper != null) {
                // continueSettling(true) moves the view one step and returns true while it is
                // still in motion; false ends the loop.
                if (dragHelper.continueSettling(true)) {
                    ViewCompat.postOnAnimation(view, this);
                } else {
                    if (listener != null) {
                        listener.onSettled(view);
                    }
                }
            }
        }
    }

    public void settleView(View slideView, final int finalLeft, final int finalTop, final SettleListener listener) {
        dragHelper.smoothSlideViewTo(slideView, finalLeft, finalTop);

        // Posting must follow smoothSlideViewTo, because the runnable's first frame checks the
        // settle that call started.
        SettleRunnable runnable = new SettleRunnable(slideView, finalLeft, listener);
        ViewCompat.postOnAnimation(slideView,runnable);
    }
}
