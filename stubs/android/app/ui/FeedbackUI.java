// Stand-in for the SDK's feedback screen types: who sent a feedback entry.
package android.app.ui;

public class FeedbackUI {

    public enum SenderType {
        user, admin
    }
}
