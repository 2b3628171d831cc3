/*
 * One static method passes its four arguments to StringsKt.replace, which replaces every
 * occurrence of oldValue with newValue.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text's String.replace(oldValue, newValue, ignoreCase) under another name.
 */
public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
