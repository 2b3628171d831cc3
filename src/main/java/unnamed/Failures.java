package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The throw helpers behind require(), check(), error() and exhaustive when, under another name.
 */
public final class Failures {
    private Failures() {
    }

    /** A call that never returns came back. */
    public static void fail() {
        throw new IllegalStateException();
    }

    /** error(message). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** require(...) failed. */
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check(...) { message } failed. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** error(prefix + value). */
    public static void failWith(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
