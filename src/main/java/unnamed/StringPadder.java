/*
 * Each static method passes its arguments to a single kotlin.text StringsKt call, adding only a
 * null check, a change in argument order, or fixed defaults. A missing delimiter leaves the text
 * unchanged. The two indexOf wrappers read a Kotlin default-argument mask, in which a set bit
 * replaces the caller's value with the stdlib default. trim, trimmed and trimText make the same
 * call, as do contains and containsText.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * String helpers of kotlin.text (isBlank, contains, trim, substring and index searches, ...) under
 * another name; every member hands on to the stdlib.
 */
public final class StringPadder {
    private StringPadder() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        // A null text returns true before StringsKt.isBlank is reached, so the stdlib call only
        // ever sees non-null text.
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimmed(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimStart(vararg chars). */
    public static String trimStart(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }

    public static String substringBeforeLast(String text, String delimiter) {
        // The text itself is the missingDelimiterValue, so text without the delimiter comes back
        // whole; "a/b/c" with "/" gives "a/b".
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static String substringAfterLast(String text, String delimiter) {
        // This cuts at the last delimiter, so "a/b/c" with "/" gives "c", and text without "/"
        // comes back whole.
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue) with the delimiter first. */
    public static String substringAfterLastChar(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static String substringBeforeChar(String text, char delimiter) {
        // This cuts at the first occurrence, so "a.b.c" with '.' gives "a"; text without the char
        // comes back whole.
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static boolean startsWithChar(CharSequence text, char c) {
        // This is case-sensitive because ignoreCase is fixed at false.
        return StringsKt.startsWith(text, c, false);
    }

    /** split(vararg delimiters) with the default ignoreCase and limit. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        // A limit of 0 means no limit, so "a,b,c" split on "," gives three parts.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> splitByChars(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence replaceRange(CharSequence text, int startIndex, int endIndex, CharSequence replacement) {
        // This replaces the range from startIndex inclusive to endIndex exclusive; the stdlib
        // throws when endIndex is below startIndex.
        return StringsKt.replaceRange(text, startIndex, endIndex, replacement);
    }

    /** take(n) with the count first. */
    public static String take(int n, String text) {
        // A negative n throws IllegalArgumentException; an n past the length returns the whole
        // text.
        return StringsKt.take(text, n);
    }

    /** indexOf$default: the mask says which of startIndex (2) and ignoreCase (4) are defaults. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        // Mask 6 with startIndex 5 and ignoreCase true becomes indexOf(text, other, 0, false). The
        // result is -1 when there is no match.
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** indexOf(char)$default: the mask says which of startIndex (2) and ignoreCase (4) are defaults. */
    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        // The search is case-sensitive whatever bit 4 of the mask says, because ignoreCase is
        // always passed as false.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static boolean regionMatchesImpl(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        // This compares length chars from each offset and returns false when either region runs
        // past its sequence's end.
        return StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
