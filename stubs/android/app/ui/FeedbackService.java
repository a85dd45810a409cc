// Stand-in for the SDK's feedback service hook that XMBApi calls when a feedback query cannot
// be built: it only logs.
package android.app.ui;

import android.util.Log;

public class FeedbackService {

    public static void handleError() {
        Log.w("FeedbackService", "feedback query could not be built");
    }
}
