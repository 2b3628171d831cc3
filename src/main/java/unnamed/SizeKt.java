package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Size modifiers under SizeKt's R8 names for the question navigator; each hands on to
 * androidx.compose.foundation.layout.c (the public modifier functions).
 */
public final class SizeKt {
    /** Modifier.fillMaxWidth(). */
    public static final Modifier FillWholeMaxWidth = androidx.compose.foundation.layout.c.a;

    private SizeKt() {
    }

    /** height(height). */
    public static Modifier c(Modifier modifier, float height) {
        return androidx.compose.foundation.layout.c.c(modifier, height);
    }

    /** heightIn(min, max); mask bit 1 leaves min unspecified, bit 2 leaves max. */
    public static Modifier e(Modifier modifier, float min, float max, int mask) {
        return androidx.compose.foundation.layout.c.e(modifier, min, max, mask);
    }
}
