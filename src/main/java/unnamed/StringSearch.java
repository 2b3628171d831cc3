/*
 * Each static method makes one StringsKt call. The pairs textEquals and equalsText, parseLong and
 * parseLongOrNull, and toIntOrNull and parseIntOrNull each make the same call, so the two names
 * give the same result.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * String comparisons, replacements and number parsing of kotlin.text (equals with ignoreCase,
 * startsWith, endsWith, replace, toIntOrNull, toLongOrNull, ...) under another name; every member
 * hands on to the stdlib.
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        // StringsKt.equals takes nulls: two nulls are equal, and one null against a string is not.
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** startsWith(prefix, startIndex) with the start index and the text first. */
    public static boolean startsWithAt(int startIndex, String text, String prefix, boolean ignoreCase) {
        // startIndex counts within text, so "xabc" at 1 with prefix "ab" gives true.
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        // This is case-sensitive because ignoreCase is fixed at false.
        return StringsKt.contains(text, c, false);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String textAfter(String text, CharSequence prefix) {
        // Text that does not start with the prefix comes back unchanged; "Q:12" with "Q:" gives
        // "12".
        return StringsKt.removePrefix(text, prefix);
    }

    /** toLongOrNull. */
    public static Long parseLong(String text) {
        // The result is null for non-numeric text and for values outside the Long range.
        return StringsKt.toLongOrNull(text);
    }

    public static Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Integer toIntOrNull(String text) {
        // The result is null also when the value overflows Int, for example "3000000000".
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
