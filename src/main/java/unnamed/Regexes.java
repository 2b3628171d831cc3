package unnamed;

import java.util.regex.Pattern;

/**
 * Patterns of HTTP header values: DEFAULT matches a media type's "type/subtype" (the tokens
 * okhttp3.MediaType accepts).
 */
public final class Regexes {
    public static final Pattern DEFAULT = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    private Regexes() {
    }
}
