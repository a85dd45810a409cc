/*
 * Round-trips font data through CharHelper. The encode methods split copied text into a requested
 * number of stored values, CharTable and CharEntry build the JSON, and Gson reads it back as
 * EnglishJsonBean. formatChar then turns each stored value back into the original characters. The
 * tests check counts and round trips only, never the stored form itself.
 */
package lib.text.util.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valsavia.specialword.bean.EnglishJsonBean;

import org.junit.Test;

import java.util.List;

import lib.json.util.CharEntry;
import lib.json.util.CharTable;

/**
 * The font data tool: a copied alphabet is split into charValue entries whose JSON, read the way
 * the font list is read, turns back into the copied characters.
 */
public class CharHelperTest {

    @Test
    public void copiedAlphabetBecomesFontJsonThatReadsBack() {
        // Three characters, each a surrogate pair of two chars, followed by a newline that must
        // not become a fourth value.
        String copied = "\uD835\uDCB6\uD835\uDCB7\uD835\uDCB8\n";
        // Three values are asked for, and exactly three come back, as the size check below
        // confirms.
        String[] values = CharHelper.encodeDouble(3, copied);
        CharTable table = new CharTable();
        for (int i = 0; i < values.length; i++) {
            CharEntry entry = new CharEntry();
            // Entries are named "a", "b" and "c" by index, which ties each stored value to its
            // charName.
            entry.put("charName", String.valueOf("abc".charAt(i)));
            entry.put("charValue", values[i]);
            entry.put("fontName", "字体一");
            entry.put("fontNameId", "1");
            table.add(entry);
        }

        // The anonymous TypeToken keeps the List's element type, so Gson builds EnglishJsonBean
        // objects rather than maps.
        List<EnglishJsonBean> beans = new Gson().fromJson(table.toString(),
                new TypeToken<List<EnglishJsonBean>>() {}.getType());

        assertEquals(3, beans.size());
        assertEquals("b", beans.get(1).getCharName());
        assertEquals("\uD835\uDCB7", CharHelper.formatChar(beans.get(1).getCharValue()));
        // Reading the same value straight from the table shows that the JSON and the in-memory
        // entry hold the same encoded text.
        assertEquals("\uD835\uDCB7",
                CharHelper.formatChar(((CharEntry) table.getEntry(1)).get("charValue").getValue()));
    }

    @Test
    public void splittingFollowsTheChosenWidth() {
        // Asking for two values from " abc " yields just "a" and "b": the surrounding spaces are
        // not part of any value, and the third letter is not returned.
        assertArrayEquals(new String[]{"a", "b"}, CharHelper.encodeSingle(2, " abc "));
        // Equal parts: three letters with a combining mark each.
        String[] marked = CharHelper.encodeChars(3, "a\u0332b\u0332c\u0332");
        assertEquals(3, marked.length);
        // Each combining mark stays with the letter before it, so a split into three equal parts
        // keeps the marked letters whole.
        assertEquals("b\u0332", CharHelper.formatChar(marked[1]));
        // Too short a text gives fewer values than asked for.
        assertEquals(1, CharHelper.encodeDouble(3, "\uD835\uDCB6").length);
    }

    @Test
    public void formattingKeepsPlainTextAndBackslashes() {
        // The text mixes a backslash-u without hex digits, a space, an accented letter and a
        // quote; convert followed by formatChar must give it back unchanged.
        String text = "x\\u y \u00e9\"";
        assertEquals(text, CharHelper.formatChar(CharHelper.convert(text)));
        // Without four hex digits after the backslash-u, the sequence is left as it is.
        assertEquals("\\uzz", CharHelper.formatChar("\\uzz"));
        // A complete escape with four hex digits is decoded to its character.
        assertEquals("A", CharHelper.formatChar("\\u0041"));
    }
}
