package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics under its obfuscated name.
 */
public final class ju1 {
    private ju1() {
    }

    // areEqual of a value and a boxed int, as used when comparing a remembered key hash.
    public static boolean k(Object first, int second) {
        return Intrinsics.areEqual(first, Integer.valueOf(second));
    }

    // areEqual of two values (Intrinsics.areEqual(Object, Object)).
    public static boolean k(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The icon of the practice card's "Start Practice" button (ComposeBlock 1): Icons.Filled.PlayArrow. */
    public static androidx.compose.ui.graphics.vector.ImageVector u() {
        return androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
