package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/**
 * kotlin.io.closeFinally under another name.
 */
public final class ClosesCloseable {
    private ClosesCloseable() {
    }

    /** Closes the resource; a failure while closing is added to the pending throwable, if any. */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
