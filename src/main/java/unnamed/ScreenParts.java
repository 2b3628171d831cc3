package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icons that the screens build on first use and keep here.
 */
public final class ScreenParts {
    /** Filled.AccountCircle, built by the bottom bar's Profile item (ScreenContent kind 2). */
    public static ImageVector accountCircleIcon;

    private ScreenParts() {
    }
}
