package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Cache slot of the format-size icon, built on first use by the toolbar that shows it.
 */
public final class FormatIcons {
    public static ImageVector formatSize;

    private FormatIcons() {
    }
}
