package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Fixed colors of the question navigator.
 */
public final class Palette {
    /** The marked status (amber), the same in both themes. */
    public static final long markedColor = ColorKt.Color(0xFFFFA000L);

    private Palette() {
    }
}
