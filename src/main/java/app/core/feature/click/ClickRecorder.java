/*
 * Writes one debug log line per call with the view's id and the wall-clock time; a null view logs
 * View.NO_ID.
 */
package app.core.feature.click;

import android.util.Log;
import android.view.View;

/**
 * Notes each menu tap in the log, with the tapped view's id and the time.
 */
public class ClickRecorder {

    public static final String TAG = "ClickRecorder";

    public static void recordClick(View view) {
        int id = view == null ? View.NO_ID : view.getId();
        Log.d(TAG, "click view=" + id + " at " + System.currentTimeMillis());
    }
}
