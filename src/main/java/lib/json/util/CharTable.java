/*
 * Keeps entries in a list and writes them as a JSON array. String entries are quoted; every other
 * entry, including a nested CharEntry or CharTable, is written through its own toString.
 */
package lib.json.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array of entries; toString gives its JSON text.
 */
public class CharTable {

    public List<Object> entries = new ArrayList<>();

    public void add(Object entry) {
        entries.add(entry);
    }

    public Object getEntry(int index) {
        return entries.get(index);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < entries.size(); i++) {
            if (i > 0) {
                builder.append(',');
            }
            Object entry = entries.get(i);
            if (entry instanceof String) {
                appendString(builder, (String) entry);
            } else {
                // Non-strings are written unquoted as toString gives them, and a null entry
                // appears as null, as in ["a",3,null].
                builder.append(entry);
            }
        }
        return builder.append(']').toString();
    }

    static void appendString(StringBuilder builder, String value) {
        if (value == null) {
            builder.append("null");
            return;
        }
        builder.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                builder.append('\\').append(c);
            } else if (c < 0x20) {
                builder.append(String.format("\\u%04x", (int) c));
            } else {
                builder.append(c);
            }
        }
        builder.append('"');
    }
}
