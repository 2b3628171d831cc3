package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Cache slot of the forward-10 icon, built on first use by the toolbar that shows it.
 */
public final class ForwardIcons {
    public static ImageVector forward10;

    private ForwardIcons() {
    }
}
