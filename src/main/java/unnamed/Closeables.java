package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/**
 * kotlin.io.closeFinally (the end of use) under another name.
 */
public final class Closeables {
    private Closeables() {
    }

    /** Closes the resource; a failure while closing is added to the pending throwable, if any. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** The same for an AutoCloseable, such as a prepared SQLite statement. */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    /** Closes the resource; a failure while closing is added to the pending throwable, if any. */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Closes the resource; a failure while closing is added to the pending throwable, if any. */
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * BoxWithConstraints of compose foundation under the name the table rows use; mask bits 2 and 4
     * leave the content alignment (top start) and propagateMinConstraints (false) to their defaults.
     */
    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, mask);
    }
}
