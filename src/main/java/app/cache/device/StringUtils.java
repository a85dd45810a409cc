/*
 * Null-tolerant string helpers. Emptiness checks treat null and whitespace-only text as empty.
 * Several helpers split text on "##" or on a regex key. Instead of throwing on empty input, some
 * return fixed fallbacks such as "id", "key" or null.
 */
package app.cache.device;

import java.util.Arrays;
import java.util.Random;

public class StringUtils {
    /**
     * The dollar sign is escaped because the key is used as a regex by String.split.
     */
    public static String randomDollarPart(String content) {
        return randomSplitPart(content, "\\$");
    }

    public static boolean isEmpty(String input) {
        return isEmptyOrBlank(input, true);
    }

    /**
     * A separator is appended after every value, and then separator+"end" is removed. For example,
     * "a","b" with "," gives "a,b,end" and then "a,b". A null or empty values array gives null,
     * and null elements appear as "null".
     */
    public static String joinWithSeparator(String separator, Object... values) {
        String result = null;
        if (values != null && values.length > 0) {
            if (separator == null) separator = "";
            StringBuilder builder = new StringBuilder();
            for (Object value : values) {
                builder.append(value).append(separator);
            }
            result = builder.append("end").toString().replace(separator + "end", "");
        }
        return result;
    }

    /**
     * With trim set, whitespace-only input counts as empty.
     */
    public static boolean isEmptyOrBlank(String input, boolean trim) {
        return input == null || "".equals(trim ? input.trim() : input);
    }

    public static String defaultIfEmpty(String value, String defaultValue) {
        return isEmpty(value) ? defaultValue : value;
    }

    public static boolean containsIgnoreCase(String source, String term) {
        return !isEmpty(source) && !isEmpty(term) && source.toLowerCase().contains(term.toLowerCase());
    }

    public static boolean equalsIgnoreCaseSafe(String one, String two) {
        return !isEmpty(one) && !isEmpty(two) && one.equalsIgnoreCase(two);
    }

    /**
     * The source is used only when it splits into at least requiredParts pieces. Otherwise the
     * fallback is split, so the fallback must not be null.
     */
    public static String[] splitOrFallback(String source, String fallback, int requiredParts) {
        return (!isEmpty(source) && requiredParts > 0 && source.split("##").length >= requiredParts)
                ? source.split("##") : fallback.split("##");
    }

    public static String firstHashPart(String input) {
        return splitPartAt(input, "##", 0);
    }

    public static String replaceHashDelimiter(String input, String replacement) {
        return replaceWith(input, replacement, "##");
    }

    /**
     * The key is a regex. One piece of the split is picked with equal chance.
     */
    public static String randomSplitPart(String sources, String key) {
        if (isEmpty(sources) || isEmpty(key)) {
            return "id";
        }
        String[] split = sources.split(key);
        int randomIndex = new Random().nextInt(split.length);
        return split[randomIndex];
    }

    public static String replaceWith(String source, String replacement, String text) {
        // The third argument is the text being replaced. An empty source gives null.
        return !isEmpty(source) ? source.replace(text, replacement) : null;
    }

    public static String getSimpleClassName(Object object) {
        return object != null ? object.getClass().getSimpleName() : "null";
    }

    public static boolean isNotEmpty(String string) {
        return !isEmpty(string);
    }

    public static String joinWithNewlines(Object... values) {
        return joinWithSeparator("\n", values);
    }

    public static String exceptionToString(Exception e) {
        return e != null
                ? e + "\n" + Arrays.toString(e.getStackTrace())
                : "e is null";
    }

    public static boolean startsWithIgnoreCase(String source, String term) {
        // Comparing a prefix of equal length with contains amounts to a case-insensitive equality
        // test on that prefix.
        return !isEmpty(source) && !isEmpty(term)
                && source.length() >= term.length()
                && source.substring(0, term.length()).toLowerCase().contains(term.toLowerCase());
    }

    public static String splitPartAt(String source, String key, int index) {
        if (isEmpty(source) || isEmpty(key)) {
            return "key";
        }
        String[] split = source.split(key);
        // The index wraps around the piece count. For example, 3 pieces and index 4 give piece 1.
        return split[index % split.length];
    }


}
