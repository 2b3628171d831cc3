package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/**
 * UTF-8 (kotlin.text.Charsets.UTF_8), the charset of the stored files and request bodies.
 */
public final class TextEncoding {
    public static final Charset CHARSET = Charsets.UTF_8;

    private TextEncoding() {
    }

    public static byte[] toUtf8Bytes(String text) {
        return text.getBytes(CHARSET);
    }
}
