/*
 * Walks a string in steps of five, taking the characters at indexes 2–3, 7–8 and so on as pairs; a
 * pair whose codes are both 1000 or more is stored swapped between RLO and PDF marks, and all
 * other characters are copied unchanged.
 */
package app.data.synonym.article;

public class BidiTextUtil {
    private static final char RLO = '\u202E';
    private static final char PDF = '\u202C';

    /**
     * 对间隔为5的成对字符应用Bidi逻辑重排
     * @param input 原始字符串
     * @return 处理后的字符串
     */
    public static String applyBidiPairs(String input) {
        if (input.length() < 5) return input;

        StringBuilder sb = new StringBuilder();
        final int len = input.length();
        for (int i = 0; i < len; i++) {
            sb.append(input.charAt(i));
            // Pairs start only at i = 1, 6, 11…, and only while i + 5 < len, so a 10-character
            // string can change at most indexes 2–3.
            if (!isPairStart(i, len)) continue;

            char first = input.charAt(i + 1);
            char second = input.charAt(i + 2);
            i += 2; // 跳过已处理的字符

            // 处理字符对逻辑
            if (isNarrowPair(second, first)) {
                sb.append(first).append(second);
            } else {
                sb.append(RLO)
                        .append(second)
                        .append(first)
                        .append(PDF);
            }
        }
        return sb.toString();
    }

    // 判断是否是有效起始位置
    public static boolean isPairStart(int index, int len) {
        return index % 5 == 1 && index + 5 < len;
    }

    // 判断是否为窄字符对
    public static boolean isNarrowPair(char char1, char char2) {
        return char2 < 1000 || char1 < 1000;
    }
}
