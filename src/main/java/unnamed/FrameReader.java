package unnamed;

import java.util.logging.Logger;
import okhttp3.internal.http2.Http2Reader;

/**
 * The HTTP/2 frame reader's shared logger (okhttp's Http2Reader.logger) under another name.
 */
public final class FrameReader {
    public static final Logger logger = Http2Reader.Companion.getLogger();

    private FrameReader() {
    }
}
