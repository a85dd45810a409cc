/*
 * Builds each toast by hand. Every public factory passes a colour, a duration and an optional mark
 * to one private builder. That builder puts a white, centred TextView on a rounded background into
 * a new Toast. The Config singleton is shared by all of them and read on every build, so its
 * setters change only toasts built after they run. Nothing here shows a toast: callers get the
 * Toast back and show it themselves.
 */
package toast.lib.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Short messages as toasts: plain, info, success and error, each on its own colour, with an
 * optional leading mark. Config sets the text size and whether marks are shown, for all toasts.
 */
public class MessageToast {

    private static final int NORMAL = 0xE6333333;
    private static final int INFO = 0xE61E88E5;
    private static final int SUCCESS = 0xE643A047;
    private static final int ERROR = 0xE6E53935;

    public static Toast makeText(Context context, CharSequence message) {
        // Passes a null mark, so this toast never carries one, whatever Config says.
        return makeToast(context, message, Toast.LENGTH_SHORT, NORMAL, null, false);
    }

    public static Toast makeText(Context context, CharSequence message, int duration, boolean withIcon) {
        // This overload and makeToast below both use the neutral colour and differ only in the
        // mark, a check here and "!" there, and the mark shows only when withIcon is true.
        return makeToast(context, message, duration, NORMAL, "✓", withIcon);
    }

    public static Toast makeToast(Context context, CharSequence message, int duration, boolean withIcon) {
        return makeToast(context, message, duration, NORMAL, "!", withIcon);
    }

    public static Toast makeInfo(Context context, CharSequence message) {
        return makeToast(context, message, Toast.LENGTH_SHORT, INFO, "i", true);
    }

    public static Toast success(Context context, CharSequence message) {
        return makeToast(context, message, Toast.LENGTH_SHORT, SUCCESS, "✓", true);
    }

    public static Toast makeError(Context context, CharSequence message) {
        // The error toast is the only one built with the long duration.
        return makeToast(context, message, Toast.LENGTH_LONG, ERROR, "✕", true);
    }

    private static Toast makeToast(Context context, CharSequence message, int duration, int color,
                                   String mark, boolean withIcon) {
        // Uses the application context when there is one, else the given context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Config config = Config.instance();
        TextView textView = new TextView(app);
        // The mark and two spaces are put before the message only when the caller asks for them,
        // Config has not hidden marks and the mark is not null.
        textView.setText(withIcon && config.showIcon && mark != null ? mark + "  " + message : message);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSize);
        textView.setGravity(Gravity.CENTER);
        float density = app.getResources().getDisplayMetrics().density;
        // Converts dp to pixels and truncates: at density 1.5 the padding is 24 by 15 pixels and
        // the corner radius below is 12.
        int padH = (int) (16 * density);
        int padV = (int) (10 * density);
        textView.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(8 * density);
        textView.setBackground(background);

        Toast toast = new Toast(app);
        toast.setDuration(duration);
        toast.setView(textView);
        return toast;
    }

    public static class Config {
        private static final Config INSTANCE = new Config();

        private int textSize = 15;
        private boolean showIcon = true;

        public static Config instance() {
            return INSTANCE;
        }

        /** Text size of every toast, in sp. */
        public Config setTextSize(int sizeSp) {
            textSize = sizeSp;
            // Each setter returns the same instance, so calls can be chained on Config.instance().
            return this;
        }

        /** Leaves the leading mark off every toast. */
        public Config hideIcon() {
            showIcon = false;
            return this;
        }
    }
}
