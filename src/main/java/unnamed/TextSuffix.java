/*
 * Hands on to kotlin.text's endsWith, which ignores letter case when ignoreCase is true.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text's endsWith(suffix, ignoreCase) under another name.
 */
public final class TextSuffix {
    private TextSuffix() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
