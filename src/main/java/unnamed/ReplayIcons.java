package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Cache slot of the replay-10 icon, built on first use by the toolbar that shows it.
 */
public final class ReplayIcons {
    public static ImageVector replay10;

    private ReplayIcons() {
    }
}
