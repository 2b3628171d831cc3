package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * kotlin.text.Regex's find under another name.
 */
public final class PatternMatcher {
    private PatternMatcher() {
    }

    /** The first match of the pattern in the input, or null. */
    public static MatchResult match(Regex pattern, CharSequence input) {
        return pattern.find(input, 0);
    }
}
