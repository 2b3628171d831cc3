package unnamed;

import kotlin.jdk7.AutoCloseableKt;

/**
 * The end of `use` on an AutoCloseable (kotlin.jdk7.AutoCloseableKt.closeFinally) under another name.
 */
public final class ResourceCloser {
    private ResourceCloser() {
    }

    /** Closes the resource; a close failure is added to cause as suppressed when cause is set. */
    public static void close(AutoCloseable resource, Throwable cause) {
        AutoCloseableKt.closeFinally(resource, cause);
    }
}
