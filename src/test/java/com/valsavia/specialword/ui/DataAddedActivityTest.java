/*
 * Feeds a character set to DataAddedActivity through the clipboard and reads its text views: the
 * character count, the escaped text, the JSON rows and a preview. The first test uses full-width
 * letters after a leading space and checks every output, including the copy back to the clipboard.
 * The second picks radio options and checks that digits taking two UTF-16 units each are read in
 * pairs.
 */
package com.valsavia.specialword.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ai.aiwenzhangshengchen.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.support.util.clipboard.ClipboardHelper;

/** A new English font from the clipboard: its text, the escaped form, the JSON rows, a preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataAddedActivityTest {

    private static String text(DataAddedActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void clipboardAlphabetBecomesFontJsonAndAPreview() {
        // A leading space plus 26 lower-case and 26 upper-case letters, 53 characters in all.
        ClipboardHelper.copy(" ａｂｃｄｅｆｇｈｉｊｋｌｍｎｏｐｑｒｓｔｕｖｗｘｙｚＡＢＣＤＥＦＧＨＩＪＫＬＭＮＯＰＱＲＳＴＵＶＷＸＹＺ");
        DataAddedActivity activity = Robolectric.buildActivity(DataAddedActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.gu)).setText("全角");
        activity.findViewById(R.id.xt).performClick();

        assertEquals("53个字符", text(activity, R.id.v6));
        // The first 13 characters are the space and two six-character escapes: 1 + 6 + 6.
        assertEquals(" \\uff41\\uff42", text(activity, R.id.gp).substring(0, 13));
        // Letters and single units are checked at the start; the rows come without the brackets.
        String json = text(activity, R.id.gq);
        // Brackets are added here to parse the rows as one JSON array. There are 52 rows for the
        // 53 characters, and the last one, index 51, is Z.
        JsonArray rows = new JsonParser().parse("[" + json + "]").getAsJsonArray();
        assertEquals(52, rows.size());
        JsonObject z = rows.get(51).getAsJsonObject();
        assertEquals("Z", z.get("charName").getAsString());
        assertEquals("\\uff3a", z.get("charValue").getAsString());
        assertEquals("全角", z.get("fontName").getAsString());
        assertEquals("1", z.get("fontNameId").getAsString());

        activity.findViewById(R.id.yn).performClick();
        // The preview button writes a sample phrase in the new letters into the rows' view.
        assertEquals("ｉ ｍｉｓｓ ｙｏｕ", text(activity, R.id.gq).split("\n")[0]);
        // The preview stands in the rows' place until they are built again.
        activity.findViewById(R.id.k1).performClick();
        activity.findViewById(R.id.wb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the rows are built again, the copy button must put exactly the earlier rows on the
        // clipboard and confirm with a toast.
        assertEquals(json, ClipboardHelper.getText().toString());
        assertEquals("json复制成功！", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void digitsInDoubleUnitsAreReadInPairs() {
        // Ten mathematical bold digits, each outside the basic plane and so stored as two UTF-16
        // units.
        ClipboardHelper.copy("𝟎𝟏𝟐𝟑𝟒𝟓𝟔𝟕𝟖𝟗");
        DataAddedActivity activity = Robolectric.buildActivity(DataAddedActivity.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.qu)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.qs)).setChecked(true);
        activity.findViewById(R.id.k1).performClick();
        activity.findViewById(R.id.yn).performClick();

        // The first line is the preview sample written in these digits; the second line has each
        // digit after a space.
        assertEquals("𝟓𝟒𝟔𝟎𝟎𝟖𝟎\n 𝟎 𝟏 𝟐 𝟑 𝟒 𝟓 𝟔 𝟕 𝟖 𝟗", text(activity, R.id.gq));
    }
}
