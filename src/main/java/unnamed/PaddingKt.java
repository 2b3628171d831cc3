package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Padding modifiers under PaddingKt's R8 names for the question navigator; each hands on to
 * androidx.compose.foundation.layout.a (the public modifier functions).
 */
public final class PaddingKt {
    private PaddingKt() {
    }

    /** padding(horizontal, vertical); mask bits 1 and 2 leave a side 0. */
    public static Modifier k(Modifier modifier, float horizontal, float vertical, int mask) {
        return androidx.compose.foundation.layout.a.k(modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom); mask bits 1, 2, 4 and 8 leave a side 0. */
    public static Modifier m(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return androidx.compose.foundation.layout.a.m(modifier, start, top, end, bottom, mask);
    }
}
