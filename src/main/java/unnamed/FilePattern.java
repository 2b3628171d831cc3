package unnamed;

import kotlin.text.Regex;

/**
 * A compiled regular expression, handing on to kotlin.text.Regex.
 */
public final class FilePattern {
    public final Regex regex;

    public FilePattern(String pattern) {
        pattern.getClass();
        this.regex = new Regex(pattern);
    }

    /** True when the whole input matches. */
    public final boolean matches(CharSequence input) {
        input.getClass();
        return this.regex.matches(input);
    }

    /** The first match in the input, or null. */
    public static kotlin.text.MatchResult findFirst(FilePattern pattern, CharSequence input) {
        return pattern.regex.find(input, 0);
    }

    @Override
    public final String toString() {
        return this.regex.toString();
    }
}
