/*
 * Base for the touch-driven scroll helpers. create picks the horizontal or vertical subclass and
 * calls init, which stores the host view and bounds source, reads the platform slop and fling
 * limits, and builds the fling runnable. While dragging, a subclass's onTouchEvent moves the view
 * through performScroll, and on release it starts FlingRunnable. That runnable steps an
 * OverScroller each animation frame and sends the deltas to the same performScroll, which keeps
 * scrolling inside the content bounds. setScrollState switches between idle, dragging and
 * flinging, and leaving the fling state stops the runnable.
 */
package ui.widget.fling;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

import app.colorpicker.listener.IntPair;

public abstract class ViewFlingHelper {

    /**
     * Quintic ease-out f(t) = (t-1)^5 + 1, so f(0)=0, f(0.5)=0.96875 and f(1)=1, meaning most of
     * the distance is covered early.
     */
    public static final Interpolator scrollInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    /**
     * Any other orientation value selects vertical behaviour, both in create and in the fling
     * runnable.
     */
    public static final int HORIZONTAL = 1;

    public static final int SCROLLSTATE_IDLE = 0;

    public static final int SCROLLSTATE_DRAGGING = 1;

    public static final int SCROLLSTATE_FLING = 2;

    public VelocityTracker velocityTracker;

    public int scrollState = SCROLLSTATE_IDLE;

    public FlingRunnable flinger;
    /**
     * Maximum fling velocity, in pixels per second.
     */
    public int maxFlingVelocity;
    /**
     * Minimum velocity, in pixels per second, for a touch to be considered a fling.
     */
    public int minFlingVelocity;
    /**
     * Distance to travel before a drag may begin
     */
    public int touchSlop;
    /**
     * Stays -1 until a touch-down or pointer-down records a pointer id.
     */
    public int activePointerId = -1;

    public int lastTouchX;

    public int lastTouchY;

    public View hostView;

    public IntPair boundsCallback;
    
    public int orientation;

    public static ViewFlingHelper create(Context context, View hostView, IntPair boundsCallback, int orientation) {
    	ViewFlingHelper helper;
    	if(HORIZONTAL == orientation) {
    		helper = new HorizontalFlingHelper();
    	} else {
    		helper = new VerticalFlingHelper();
    	}
    	helper.init(context, hostView, boundsCallback, orientation);
    	return helper;
    }
    
    public static int getOrientation(ViewFlingHelper flingHelper) {
    	return flingHelper.orientation;
    }
    public abstract boolean onTouchEvent(MotionEvent e);

    public void clearVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
        }
    }

    /**
     * Runs one fling on the host view's animation frames. A post() made during run() only sets
     * postRequested, and endRun issues it afterwards.
     */
    public class FlingRunnable implements Runnable {
        public int lastX = 0;
        public int lastY = 0;
        public boolean running = false;

        public boolean postRequested = false;

        public OverScroller scroller;
        FlingRunnable() {
            // Reads hostView, so it can only be built after init has assigned it.
            scroller = new OverScroller(hostView.getContext(), ViewFlingHelper.scrollInterpolator);
        }

        @Override
        public void run() {
            markRunning();
            OverScroller scroller = this.scroller;
            // Each fling starts the scroller at 0, so its current position is the total offset,
            // and subtracting lastX or lastY gives this frame's step. Example: positions 0, 40, 70
            // give steps 40 then 30.
            if(scroller.computeScrollOffset()) {
                if(orientation == HORIZONTAL) {
                    final int x = scroller.getCurrX();
                    final int dx = x - lastX;
                    lastX = x;
                    performScroll(dx, 0);
                    post();
                } else {
                    final int y = scroller.getCurrY();
                    final int dy = y - lastY;
                    lastY = y;
                    performScroll(0, dy);
                    post();
                }
            } else {
                // the fling has run its course
                setScrollState(SCROLLSTATE_IDLE);
            }
            endRun();
        }

        /**
         * Stop any current scroll in progress, such as one started by
         * {@link #flingX(int)} or {@link #flingY(int)}.
         */
        public void stop() {
            // Removing the queued callback as well keeps a pending frame from scrolling after
            // stop.
            hostView.removeCallbacks(this);
            scroller.abortAnimation();
        }

        public final void markRunning() {
            postRequested = false;
            running = true;
        }

        public void flingX(int velocityX) {
            lastX = 0;
            setScrollState(SCROLLSTATE_FLING);
            // The scroller is unbounded; clamping to the content happens per step in
            // performScroll.
            this.scroller.fling(0, 0, velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE,
                    Integer.MAX_VALUE);
            post();
        }

        public void flingY(int velocityY) {
            lastY = 0;
            setScrollState(SCROLLSTATE_FLING);
            this.scroller.fling(0, 0, 0, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE,
                    Integer.MAX_VALUE);
            post();
        }

        public void post() {
            if (running) {
                postRequested = true;
            } else {
                // Removing first leaves at most one pending callback.
                hostView.removeCallbacks(this);
                ViewCompat.postOnAnimation(hostView, this);
            }
        }

        public final void endRun() {
            running = false;
            if (postRequested) {
                post();
            }
        }
    }

    /**
     * Scrolls the host view by the given amounts, clamped to the content bounds.
     */
    public void performScroll(int dx, int dy) {
        Rect r = new Rect();
        hostView.getGlobalVisibleRect(r);
        int viewHeight = r.height();
        int viewWidth = r.width();
        int scrollX = hostView.getScrollX();
        int scrollY = hostView.getScrollY();
        // Takes the pair's second value as content width, or 0 with no callback. Example: width
        // 1000, scrollX 300, view 400, dx 400 gives maxX 700, so dx is cut to 300 and scrolling
        // ends at 600.
        int maxX = (boundsCallback == null ? 0 : boundsCallback.getSecond()) - scrollX;
        if (maxX - dx < viewWidth) {
            dx = maxX - viewWidth;
        }
        // This runs after the far-edge clamp, so when the content is narrower than the view, dx
        // ends at scrollX 0.
        int minX = -scrollX;
        if (minX - dx > 0) {
            dx = minX;
        }
        // Same clamping vertically, using the pair's first value as the content height.
        int maxY = (boundsCallback == null ? 0 : boundsCallback.getFirst()) - scrollY;
        if (maxY - dy < viewHeight) {
            dy = maxY - viewHeight;
        }
        int minY = -scrollY;
        if (scrollY + dy < 0) {
            dy = minY;
        }
        hostView.scrollBy(dx, dy);
    }

    public void setScrollState(int scrollState) {
        // Unchanged states return early, so setting idle while already idle doesn't call stop.
        if(scrollState == this.scrollState) {
            return;
        }
        this.scrollState = scrollState;
        // This is how a touch-down or a slow release halts a fling.
        if(scrollState != SCROLLSTATE_FLING) {
            flinger.stop();
        }
    }
    
    /**
     * Must run before any touch event or state change. hostView is assigned before FlingRunnable
     * is built because its constructor reads it.
     */
    public void init(Context context, View hostView, IntPair boundsCallback, int orientation) {
        this.hostView = hostView;
        this.orientation = orientation;
        this.boundsCallback = boundsCallback;
        ViewConfiguration vc = ViewConfiguration.get(context);
        this.touchSlop = vc.getScaledTouchSlop();
        this.minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        this.flinger = new FlingRunnable();
    }
}
