package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The throw helpers behind require(), check(), error() and exhaustive when, under another name.
 */
public final class Errors {
    private Errors() {
    }

    /** require(...) { message } failed. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check(...) { message } or error(message). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
