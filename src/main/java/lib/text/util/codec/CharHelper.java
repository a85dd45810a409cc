/*
 * Converts between a font's characters and their stored escaped form. The encode methods trim the
 * text, cut it into pieces of a fixed number of UTF-16 units and pass each piece through convert.
 * formatChar undoes convert. Because convert also escapes the backslash, every backslash in its
 * output starts an escape, which is what lets formatChar read the text back unchanged.
 */
package lib.text.util.codec;

/**
 * Writes the characters of a font's alphabet in the form that the font data keeps in charValue:
 * every character outside printable ASCII as a \\uXXXX escape (a character beyond the Basic
 * Multilingual Plane as its two surrogate escapes), and reads that form back.
 */
public class CharHelper {

    /**
     * The whole text in charValue form.
     */
    public static String convert(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= 0x20 && c < 0x7f && c != '\\') {
                builder.append(c);
            } else {
                builder.append(String.format("\\u%04x", (int) c));
            }
        }
        return builder.toString();
    }

    /**
     * Splits the trimmed text into at most count values of one UTF-16 unit each.
     */
    public static String[] encodeSingle(int count, String text) {
        return encode(count, text.trim(), 1);
    }

    /**
     * Splits the trimmed text into at most count values of two UTF-16 units each, as a font made
     * of characters beyond the Basic Multilingual Plane needs.
     */
    public static String[] encodeDouble(int count, String text) {
        return encode(count, text.trim(), 2);
    }

    /**
     * Splits the trimmed text into count values of equal length, for fonts whose characters take
     * more units, such as a letter followed by combining marks. Fewer values come back when the
     * text is shorter than count.
     */
    public static String[] encodeChars(int count, String text) {
        String trimmed = text.trim();
        // For count 3 and "abcdefg", 7 / 3 gives 2 units per value, so the values are ab, cd and
        // ef, and the last g is dropped.
        return encode(count, trimmed, Math.max(1, count <= 0 ? 1 : trimmed.length() / count));
    }

    public static String[] encode(int count, String text, int unitsPerChar) {
        // Units left over after the last full piece are dropped, and a count of 0 or less gives an
        // empty array. unitsPerChar must be at least 1, since 0 makes this division throw
        // ArithmeticException.
        int size = Math.max(0, Math.min(count, text.length() / unitsPerChar));
        String[] values = new String[size];
        for (int i = 0; i < size; i++) {
            values[i] = convert(text.substring(i * unitsPerChar, (i + 1) * unitsPerChar));
        }
        return values;
    }

    /**
     * Turns a charValue back into the characters it stands for; anything that is not a \\uXXXX
     * escape is kept as it is.
     */
    public static String formatChar(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        int i = 0;
        while (i < value.length()) {
            char c = value.charAt(i);
            // Needs six characters from i: a backslash, u and four hex digits; a shorter or
            // malformed escape is copied literally. A surrogate pair written as two escapes
            // decodes to two chars that form the character again.
            if (c == '\\' && i + 5 < value.length() && value.charAt(i + 1) == 'u' && isHex(value, i + 2)) {
                builder.append((char) Integer.parseInt(value.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                builder.append(c);
                i++;
            }
        }
        return builder.toString();
    }

    private static boolean isHex(String value, int start) {
        for (int i = start; i < start + 4; i++) {
            if (Character.digit(value.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
