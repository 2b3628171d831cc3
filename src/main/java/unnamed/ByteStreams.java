package unnamed;

import java.io.IOException;
import java.io.InputStream;
import kotlin.io.ByteStreamsKt;

/**
 * Stream helpers: toByteArray reads the rest of a stream (kotlin.io's InputStream.readBytes).
 */
public final class ByteStreams {
    private ByteStreams() {
    }

    /** Every remaining byte of the stream; the stream is not closed. */
    public static byte[] toByteArray(InputStream input) throws IOException {
        return ByteStreamsKt.readBytes(input);
    }
}
