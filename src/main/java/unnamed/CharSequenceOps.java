package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text helpers on CharSequence under another name.
 */
public final class CharSequenceOps {
    private CharSequenceOps() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
