package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text's isBlank under another name.
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
