/*
 * Each static method passes its arguments to one StringsKt call, except charsToString, which
 * builds a String directly. The four equality methods make the same call, so equalsIgnoreCase
 * compares case-sensitively when its ignoreCase argument is false.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * String helpers of kotlin.text (startsWith, endsWith, equals with ignoreCase, replace,
 * toIntOrNull, concatToString) under another name; every member hands on to the stdlib.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** startsWith(prefix, startIndex) with the start index first. */
    public static boolean startsWith(int startIndex, String text, String prefix, boolean ignoreCase) {
        // The leading int is what tells this overload apart from the three-argument startsWith.
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        // The result is null for non-numeric text and for values outside the Int range.
        return StringsKt.toIntOrNull(text);
    }

    /** CharArray.concatToString(startIndex, endIndex). */
    public static String charsToString(char[] chars, int startIndex, int endIndex) {
        // The String constructor takes a count rather than an end, so the count is endIndex -
        // startIndex; "hello" with 1 and 4 gives "ell". Bounds outside the array throw
        // IndexOutOfBoundsException.
        return new String(chars, startIndex, endIndex - startIndex);
    }
}
