package unnamed;

import java.io.Closeable;

/**
 * kotlin.io's closeFinally (the end of `use`) under another name.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Closes the stream; a failure to close is added to cause as suppressed, if there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseUtils.closeFinally(closeable, cause);
    }
}
