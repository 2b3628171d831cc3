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

    /** Every match in the input, in order (Regex.findAll from index 0). */
    public static kotlin.sequences.Sequence<kotlin.text.MatchResult> findAll(FilePattern pattern, CharSequence input) {
        return pattern.regex.findAll(input, 0);
    }

    /** The match of the whole input, or null. */
    public final kotlin.text.MatchResult matchEntire(CharSequence input) {
        return this.regex.matchEntire(input);
    }

    /** The match of the whole input with its groups, or null. */
    public final FileNameMatch match(CharSequence input) {
        kotlin.text.MatchResult result = this.regex.matchEntire(input);
        return result == null ? null : new FileNameMatch(result);
    }

    @Override
    public final String toString() {
        return this.regex.toString();
    }
}
