/*
 * Static wrappers over utilcode's ClipboardUtils: copy places plain text on the system clipboard,
 * and getText reads it back.
 */
package app.support.util.clipboard;

import com.blankj.utilcode.util.ClipboardUtils;

/**
 * Copies plain text to the system clipboard and reads it back.
 */
public class ClipboardHelper {

    public static void copy(CharSequence text) {
        ClipboardUtils.copyText(text);
    }

    /** The clipboard's text, "" when it holds none. */
    public static CharSequence getText() {
        return ClipboardUtils.getText();
    }
}
