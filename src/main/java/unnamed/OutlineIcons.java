package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The hide-outline icon (the same list glyph as the show-outline one), and the cache slot of the
 * restart icon that the zoom reset builds on first use.
 */
public final class OutlineIcons {
    public static ImageVector restartAlt;

    private OutlineIcons() {
    }

    public static ImageVector hide() {
        return ListIcons.outlineList();
    }
}
