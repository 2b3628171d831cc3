package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Intrinsics.areEqual under another name.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
