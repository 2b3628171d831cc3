package unnamed;

import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

/**
 * Static helpers under an invented name; each hands on to the library.
 */
public final class ThemeKeys {
    private ThemeKeys() {
    }

    /** Reads the rest of the stream into a byte array, as kotlin.io's readBytes. */
    public static byte[] readBytes(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }
}
