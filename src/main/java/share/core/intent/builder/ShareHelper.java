/*
 * Builds an ACTION_SEND intent from a type and a text, wraps it in a system chooser and starts it
 * from the held activity.
 */
package share.core.intent.builder;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares text through the system chooser.
 */
public class ShareHelper {

    private final Activity activity;
    private String type = "text/plain";
    private CharSequence text;
    private Intent chooser;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /** Opens the chooser for a plain text message. */
    public static void share(Activity activity, String text) {
        ShareHelper helper = new ShareHelper(activity);
        helper.setText(text);
        helper.createChooser().startChooser();
    }

    public ShareHelper setType(String type) {
        this.type = type;
        return this;
    }

    public ShareHelper setText(CharSequence text) {
        this.text = text;
        return this;
    }

    /**
     * Copies type and text into the intent now, so a later setType or setText takes effect only
     * after another createChooser. A null title leaves the chooser's title to the system.
     */
    public ShareHelper createChooser() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(type);
        send.putExtra(Intent.EXTRA_TEXT, text);
        chooser = Intent.createChooser(send, null);
        return this;
    }

    public void startChooser() {
        // Builds the chooser on demand when createChooser was never called.
        if (chooser == null) {
            createChooser();
        }
        activity.startActivity(chooser);
    }
}
