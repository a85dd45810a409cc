/*
 * Delivers handler messages to an activity's processUIMessage while that activity is still
 * reachable and not marked destroyed. The activity is held through a weak reference, so a pending
 * message does not keep it in memory. The owner calls the lifecycle methods so that mState follows
 * its state.
 */
package com.evtatro.sdk.payment;

import android.os.Handler;
import android.os.Message;

import com.normedex.sdk.utils.Spu;

import java.lang.ref.WeakReference;

import app.common.ACache.Utils2.Logger;

/**
 * Forwards messages to the activity, held weakly, until the activity is destroyed.
 */
public class ActivitySafeHandler extends Handler {

    private static final String TAG = ActivitySafeHandler.class.getSimpleName();

    /**
     * Starts as CREATED. Only DESTORYED stops delivery, so messages still reach a paused or
     * stopped activity.
     */
    private ActivityState mState = ActivityState.CREATED;
    
    private WeakReference<BaseHandlerACActivity> weakReferenceHandler;
    
    public ActivitySafeHandler(BaseHandlerACActivity activity) {
        weakReferenceHandler = new WeakReference<BaseHandlerACActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        BaseHandlerACActivity listener = weakReferenceHandler.get();
        // Both checks matter: the reference clears once the activity is collected, and onDestory
        // blocks delivery before that while it is still reachable.
        if (listener != null && mState != ActivityState.DESTORYED) {
            listener.processUIMessage(msg);
        }
    }

    public void onDestory() {
        if (Spu.isLogEnabled(TAG)) {
            Logger.d(TAG, "onDestory...");
        }
        mState = ActivityState.DESTORYED;
    }

    public void onPause() {
        if (Spu.isLogEnabled(TAG)) {
            Logger.d(TAG, "onPause...");
        }
        mState = ActivityState.PAUSED;
    }

    public void onResume() {
        if (Spu.isLogEnabled(TAG)) {
            Logger.d(TAG, "onResume...");
        }
        mState = ActivityState.RESUMED;
    }

    public void onStop() {
        if (Spu.isLogEnabled(TAG)) {
            Logger.d(TAG, "onStop...");
        }
        mState = ActivityState.STOPED;
    }


    public enum ActivityState {
        CREATED, RESUMED, PAUSED, STOPED, DESTORYED;
    }

}
