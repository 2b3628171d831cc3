package unnamed;

import java.io.IOException;
import kotlin.NoWhenBranchMatchedException;

/**
 * The throw helpers that kotlin.PreconditionsKt's check, require and error and the library
 * checks compile to, under their obfuscated holder name.
 */
public final class xe {
    private xe() {
    }

    /** check failure: IllegalStateException. */
    public static void s(String message) {
        throw new IllegalStateException(message);
    }

    /** require failure: IllegalArgumentException. */
    public static void v(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require failure of a size check: IllegalArgumentException. */
    public static void g(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An I/O failure, such as an unknown protocol name. */
    public static void x(String message) throws IOException {
        throw new IOException(message);
    }

    /** A when without a matching branch. */
    public static void c() {
        throw new NoWhenBranchMatchedException();
    }
}
