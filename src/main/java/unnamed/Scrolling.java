package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * rememberScrollState and Modifier.horizontalScroll of compose foundation, with their defaults,
 * under another name.
 */
public final class Scrolling {
    private Scrolling() {
    }

    /** rememberScrollState(): a scroll state starting at 0, kept across recompositions. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** modifier.horizontalScroll(state), enabled, with the default fling and not reversed. */
    public static Modifier horizontalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }
}
