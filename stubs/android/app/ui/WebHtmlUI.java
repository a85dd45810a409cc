// Stand-in for the SDK's web page entry (privacy policy, user agreement): opens the plain
// WebHtmlActivity stand-in with the given title and address.
package android.app.ui;

import android.app.Activity;

public class WebHtmlUI {

    public static void open(Activity activity, String title, String url) {
        WebHtmlActivity.open(activity, true, title, url);
    }
}
