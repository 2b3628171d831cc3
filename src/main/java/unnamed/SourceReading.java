package unnamed;

import java.io.IOException;

import okhttp3.internal.Util;
import okio.BufferedSource;

/**
 * okhttp's source reading helpers under another name; every member hands on to okhttp3.internal.Util.
 */
public final class SourceReading {
    private SourceReading() {
    }

    /** Reads a big-endian 24-bit integer. */
    public static int readMedium(BufferedSource source) throws IOException {
        return Util.readMedium(source);
    }
}
