package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/**
 * kotlin.text.Charsets under its obfuscated name: a is UTF-8, the charset used for key file names,
 * stored release ids and the update metadata.
 */
public final class x10 {
    public static final Charset a = Charsets.UTF_8;

    private x10() {
    }
}
