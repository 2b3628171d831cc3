package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text string helpers under an invented holder name.
 */
public final class Strings {
    private Strings() {
    }

    /** CharSequence.trim(): without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
