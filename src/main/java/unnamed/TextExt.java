package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text's removePrefix and take under another name.
 */
public final class TextExt {
    private TextExt() {
    }

    /** The text without prefix when it starts with it, else the text unchanged. */
    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** The first n characters of the text, or the whole text when it is shorter. */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }
}
