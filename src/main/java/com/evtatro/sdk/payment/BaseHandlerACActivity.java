/*
 * Creates an ActivitySafeHandler in onCreate and forwards the resume, pause, stop and destroy
 * callbacks to it, each after the superclass call. Subclasses override processUIMessage to receive
 * their messages.
 */
package com.evtatro.sdk.payment;

import android.os.Bundle;
import android.os.Message;

import com.normedex.sdk.ui.BaseAppCompatActivity;

/**
 * Activity with a handler that delivers messages to {@link #processUIMessage(Message)} until it
 * is destroyed.
 */
public class BaseHandlerACActivity extends BaseAppCompatActivity {

    public ActivitySafeHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is null until onCreate has run; the lifecycle forwards below depend on it
        // being set.
        handler = new ActivitySafeHandler(this);
    }

    /**
     * Empty by default; subclasses override it to handle their messages.
     */
    public void processUIMessage(Message msg) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.onDestory();
    }
}
