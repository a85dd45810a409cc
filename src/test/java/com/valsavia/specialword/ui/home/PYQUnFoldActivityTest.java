/*
 * Drives the fold-proof screen through one round. Execute rewrites the editor's text in place,
 * copy puts that rewritten text on the clipboard, and the clear button empties the editor and then
 * disables itself.
 */
package com.valsavia.specialword.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.support.util.clipboard.ClipboardHelper;

/** 朋友圈防折叠: the text is turned into its unfolding form, copied, and cleared. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PYQUnFoldActivityTest {

    @Before
    public void setUp() throws Exception {
        HomeMenu.reset();
    }

    @Test
    public void executeRewritesTheTextAndCopyCopiesIt() {
        PYQUnFoldActivity activity = HomeMenu.open(PYQUnFoldActivity.class, "朋友圈防折叠");
        activity.binding.et.setText("今天天气很好啊");
        activity.binding.tvExecute.performClick();
        // Worked example: 今天天气很好啊 keeps 今天. The pair 天气 is stored reversed as 气天 between U+202E,
        // the right-to-left override, and U+202C, pop directional formatting, so it still displays
        // in its first order. The rest, 很好啊, is unchanged.
        assertEquals("今天\u202E气天\u202C很好啊", activity.binding.et.getText().toString());
        activity.binding.tvCopy.performClick();
        assertEquals("今天\u202E气天\u202C很好啊", ClipboardHelper.getText().toString());
        activity.binding.tvEmpty.performClick();
        assertEquals("", activity.binding.et.getText().toString());
        // With the editor empty, the clear button must be disabled.
        assertFalse(activity.binding.tvEmpty.isEnabled());
    }
}
