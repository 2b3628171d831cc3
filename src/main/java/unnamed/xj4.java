package unnamed;

import kotlin.text.StringsKt;

/**
 * String helpers of kotlin.text.StringsKt (isBlank, contains, trim, substring searches, take)
 * under their obfuscated holder name; every member hands on to the stdlib.
 */
public final class xj4 {
    private xj4() {
    }

    /** isBlank(). */
    public static boolean r0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** contains(other, ignoreCase). */
    public static boolean g0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** trim(). */
    public static CharSequence M0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trim(vararg chars). */
    public static String N0(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    /** trimStart(). */
    public static CharSequence P0(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue) with the delimiter first. */
    public static String H0(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** substringBefore(delimiter). */
    public static String J0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** take(n) with the count first. */
    public static String L0(int n, String text) {
        return StringsKt.take(text, n);
    }
}
