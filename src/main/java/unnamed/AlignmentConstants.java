package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Alignment.Companion values under an invented holder name: rows align their children to the
 * top (the icons are padded 2 from the top to sit on the first text line), columns to the start.
 */
public final class AlignmentConstants {
    public static final Alignment.Vertical rowVerticalAlignment = Alignment.Companion.getTop();
    public static final Alignment.Horizontal columnHorizontalAlignment = Alignment.Companion.getStart();

    private AlignmentConstants() {
    }
}
