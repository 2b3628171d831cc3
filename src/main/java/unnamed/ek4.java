package unnamed;

import kotlin.text.StringsKt;

/**
 * String comparisons and replacements of kotlin.text.StringsKt under their obfuscated holder
 * name; every member hands on to the stdlib.
 */
public final class ek4 {
    private ek4() {
    }

    /** equals(other, ignoreCase). */
    public static boolean W(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** replace(oldValue, newValue, ignoreCase). */
    public static String a0(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** replace(oldChar, newChar). */
    public static String b0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean d0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
