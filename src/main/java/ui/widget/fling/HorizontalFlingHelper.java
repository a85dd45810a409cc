/*
 * Turns touch events into horizontal scrolling of the host view. Once the finger passes the touch
 * slop it drags the view directly, and a release fast enough hands the X velocity to the inherited
 * fling runnable. onTouchEvent reads and writes the base class's shared state: the tracker, active
 * pointer, lastTouchX and scroll state. It therefore needs init, normally run through
 * ViewFlingHelper.create, before events arrive.
 */
package ui.widget.fling;

import android.view.MotionEvent;
import android.view.VelocityTracker;

public class HorizontalFlingHelper extends ViewFlingHelper {

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        int action = e.getActionMasked();
        int index = e.getActionIndex();
        boolean eventAddedToVelocityTracker = false;
        // The tracker records a copy of each event, and the copy is recycled at the end of the
        // method.
        MotionEvent vtev = MotionEvent.obtain(e);
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
                clearVelocityTracker();
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.addMovement(vtev);
                eventAddedToVelocityTracker = true;
                // Gives pixels per second, capped at maxFlingVelocity. The value is negated so
                // that a leftward swipe (negative velocity) flings toward larger scrollX, the same
                // sign as dx below. Example: getXVelocity -2500 gives vel 2500, which flings at
                // 2500 if the minimum is lower.
                velocityTracker.computeCurrentVelocity(1000, (float)maxFlingVelocity);
                float vel = -velocityTracker.getXVelocity();
                float velocity = 0;
                if(Math.abs(vel) < minFlingVelocity) {
                    // Too slow to count as a fling.
                } else {
                    velocity = Math.max(-maxFlingVelocity, Math.min(vel, maxFlingVelocity));
                }
                if(velocity != 0) {
                    flinger.flingX((int)velocity);
                } else {
					// Entering idle also stops the flinger.
					setScrollState(SCROLLSTATE_IDLE);
                }

                clearVelocityTracker();
                break;
            case MotionEvent.ACTION_DOWN:
                // A new touch halts any running fling by leaving the fling state.
                setScrollState(SCROLLSTATE_IDLE);
                activePointerId = e.getPointerId(0);
                // Adding 0.5 before the cast rounds positive coordinates to the nearest pixel.
                lastTouchX = (int) (e.getX() + 0.5f);
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                activePointerId = e.getPointerId(index);
                lastTouchX = (int) (e.getX(index) + 0.5f);
                break;

            case MotionEvent.ACTION_MOVE:
                int activePointerIndex = e.findPointerIndex(activePointerId);
                if(activePointerIndex < 0) {
                    // The tracked pointer is absent, so this move goes unhandled and unrecorded.
                    return false;
                }

                int x = (int) (e.getX(activePointerIndex) + 0.5f);

                int dx = lastTouchX - x;
                if(scrollState != SCROLLSTATE_DRAGGING) {
                    boolean startScroll = false;

                    // lastTouchX is only updated once dragging, so dx measures from the touch-down
                    // point until the slop is passed. The slop is then subtracted so the view
                    // doesn't jump. Example: slop 8, finger 20 px left gives dx 20, scrolled by
                    // 12.
                    if(Math.abs(dx) > touchSlop) {
                        if(dx > 0) {
                            dx -= touchSlop;
                        } else {
                            dx += touchSlop;
                        }
                        startScroll = true;
                    }
                    if(startScroll) {
                        setScrollState(SCROLLSTATE_DRAGGING);
                    }
                }

                if(scrollState == SCROLLSTATE_DRAGGING) {
                    lastTouchX = x;
                    performScroll(dx, 0);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            	if(e.getPointerId(index) == activePointerId) {
            		// Tracking moves to whichever of the first two pointers is not lifting.
            		final int newIndex = index == 0 ? 1 : 0;
            		activePointerId = e.getPointerId(newIndex);
                    lastTouchX = (int) (e.getX(newIndex) + 0.5f);
            	}
                break;
        }

        if (!eventAddedToVelocityTracker) {
            velocityTracker.addMovement(vtev);
        }
        vtev.recycle();
        return true;
    }

}
