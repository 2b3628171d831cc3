package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * kotlin.text's trim and split on strings, under the name the catalog repository uses.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** String.trim() of kotlin.text: drops leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** String.split(vararg delimiters) of kotlin.text: no limit, case-sensitive. */
    public static List<String> split(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
