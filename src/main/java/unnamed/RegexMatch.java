package unnamed;

import java.util.regex.Matcher;

/**
 * A successful match of a pattern against input, as kotlin.text.MatchResult.
 */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        matcher.getClass();
        input.getClass();
        this.matcher = matcher;
        this.input = input;
    }

    /** The whole match followed by each group; groups that did not match are empty strings. */
    public final GroupValues groupValues() {
        return new GroupValues(this.matcher.toMatchResult());
    }

    /** The matched text. */
    public final String value() {
        String value = this.matcher.group();
        value.getClass();
        return value;
    }
}
