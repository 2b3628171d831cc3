package unnamed;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * A compiled regular expression of the HTML parsers: the java.util.regex Pattern and the
 * kotlin.text.Regex over it, which does the matching.
 */
public final class ParserConfig {
    public final Pattern pattern;
    public final Regex regex;

    public ParserConfig(String pattern) {
        this(pattern, 0);
    }

    // flags are java.util.regex.Pattern flags; 0 compiles the pattern as Regex(pattern) does.
    public ParserConfig(String pattern, int flags) {
        this.pattern = Pattern.compile(pattern, flags);
        this.regex = new Regex(this.pattern);
    }

    // All matches in input, from the start.
    public static Sequence findAll(ParserConfig config, CharSequence input) {
        return config.regex.findAll(input, 0);
    }

    // The first match in input, or null.
    public static MatchResult find(ParserConfig config, CharSequence input) {
        return config.regex.find(input, 0);
    }

    // Replaces every match with the text transform returns for it.
    public final String replaceMatches(CharSequence input, Function1 transform) {
        return regex.replace(input, transform);
    }
}
