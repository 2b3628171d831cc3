package unnamed;

import java.util.regex.Pattern;

/**
 * The type/subtype syntax of okhttp3.MediaType (its TYPE_SUBTYPE pattern) under another name.
 */
public final class MediaTypeSyntax {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";

    public static final Pattern TYPE_PATTERN = Pattern.compile(TOKEN + "/" + TOKEN);
    public static final Pattern PATTERN = TYPE_PATTERN;

    private MediaTypeSyntax() {
    }
}
