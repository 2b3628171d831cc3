package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined equality step of generated equals code, under another name.
 */
public final class CanvasUtils {
    private CanvasUtils() {
    }

    /** Null-safe equality, as Intrinsics.areEqual. */
    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
