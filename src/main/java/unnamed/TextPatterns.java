/*
 * Holds a pattern that matches any character that is neither a letter nor a digit, plus a
 * context-receiver marker string.
 */
package unnamed;

public abstract class TextPatterns {
    public static final FilePattern NON_ALPHANUMERIC = new FilePattern("[^\\p{L}\\p{Digit}]");
    public static final String CONTEXT_RECEIVER_MARKER;

    static {
        CONTEXT_RECEIVER_MARKER = "$context_receiver";
    }
}
