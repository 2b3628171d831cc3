package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/**
 * kotlin.io.TextStreamsKt under the name the asset readers use.
 */
public final class TextStreams {
    private TextStreams() {
    }

    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
