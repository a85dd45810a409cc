/*
 * Collects string fields in a LinkedHashMap and writes them as one JSON object through
 * CharTable.appendString, so keys and values get the same escaping as strings in a CharTable.
 */
package lib.json.util;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One JSON object of string fields, written in the order they were put.
 */
public class CharEntry {

    public LinkedHashMap<String, String> fields = new LinkedHashMap<>();

    public void put(String key, String value) {
        fields.put(key, value);
    }

    /**
     * The field as a key/value pair, or null when it is missing.
     */
    public Map.Entry<String, String> get(String key) {
        // containsKey lets a field stored with a null value still come back as an entry, apart
        // from a missing key.
        if (!fields.containsKey(key)) {
            return null;
        }
        return new AbstractMap.SimpleImmutableEntry<>(key, fields.get(key));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        for (Map.Entry<String, String> field : fields.entrySet()) {
            // Only the opening brace is in the builder before the first field, so length 1 means
            // no comma is needed yet.
            if (builder.length() > 1) {
                builder.append(',');
            }
            CharTable.appendString(builder, field.getKey());
            builder.append(':');
            CharTable.appendString(builder, field.getValue());
        }
        return builder.append('}').toString();
    }
}
