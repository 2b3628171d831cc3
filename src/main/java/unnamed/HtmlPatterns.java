package unnamed;

import java.util.regex.Pattern;

public abstract class HtmlPatterns {
    public static final Pattern HTML_TAG_PATTERN = Pattern.compile("<[^>]+>", Pattern.DOTALL);
    /**
     * Newline is not in the character class, so a match never spans a line break.
     */
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("[ \\t\\x0B\\f\\r]+");
    /**
     * A style attribute, the same pattern as HtmlContentParser's: group 1 is the name up to the
     * opening quote, group 3 the value, group 4 the closing quote. Case is ignored.
     */
    public static final FilePattern styleAttribute = new FilePattern("(?i)(\\bstyle\\s*=\\s*([\"']))([^\"']*)([\"'])");
}
