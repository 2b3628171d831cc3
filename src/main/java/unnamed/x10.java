package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/**
 * kotlin.text.Charsets under its obfuscated name: a is UTF-8, the charset used for key file names,
 * stored release ids and the update metadata; b is US-ASCII.
 */
public final class x10 {
    public static final Charset a = Charsets.UTF_8;
    /** US-ASCII: the package stream's magic and entry names. */
    public static final Charset b = Charsets.US_ASCII;

    private x10() {
    }
}
