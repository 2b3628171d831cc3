package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text's trimIndent under the name the HTML builders use.
 */
public final class WhitespaceCleaner {
    private WhitespaceCleaner() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
