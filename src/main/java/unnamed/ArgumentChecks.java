package unnamed;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

/**
 * Argument checks of androidx.collection and kotlinx.coroutines under another name.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** IllegalArgumentException unless the parallelism is at least 1. */
    public static void checkParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
    }
}
