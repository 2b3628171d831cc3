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

    @Override
    public final String toString() {
        return this.regex.toString();
    }
}
