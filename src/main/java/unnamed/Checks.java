package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and the throw helpers behind require() and check(), under another name.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** require(...) { message } failed. */
    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check(...) { message } failed. */
    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }
}
