package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/**
 * kotlin.text.Charsets under another name: every constant is UTF-8, the charset that the
 * package formats and the web responses use.
 */
public final class TextCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;
    public static final Charset DEFAULT = Charsets.UTF_8;
    public static final Charset text = Charsets.UTF_8;
    public static final Charset header = Charsets.UTF_8;

    private TextCharsets() {
    }
}
