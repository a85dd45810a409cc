// Stand-in for the billing SDK's pay event bus: the pay flow posts its codes (e.g. 2001 progress,
// 1401 paid, 1402 failed, 1403 cancelled) and registered listeners get them on the main thread.
package com.evtatro.sdk.payment.utils;

import com.normedex.crash.utils.CrashApp;

import java.util.concurrent.CopyOnWriteArrayList;

public class PayBusUtils {

    public interface Listener {
        void onPayEvent(int code, String msg);
    }

    private static final CopyOnWriteArrayList<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void register(Listener listener) {
        LISTENERS.addIfAbsent(listener);
    }

    public static void unregister(Listener listener) {
        LISTENERS.remove(listener);
    }

    public static void post(final int code, final String msg) {
        CrashApp.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : LISTENERS) {
                    listener.onPayEvent(code, msg);
                }
            }
        });
    }
}
