package unnamed;

import java.util.regex.Pattern;

public abstract class HtmlPatterns {
    public static final Pattern HTML_TAG_PATTERN = Pattern.compile("<[^>]+>", Pattern.DOTALL);
    /**
     * Newline is not in the character class, so a match never spans a line break.
     */
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("[ \\t\\x0B\\f\\r]+");
}
