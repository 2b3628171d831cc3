package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icon getters under their obfuscated holder name.
 */
public final class iu1 {
    private iu1() {
    }

    /** The back arrow (Icons.AutoMirrored.Filled.ArrowBack) that leads the section breadcrumb. */
    public static ImageVector y() {
        return NavigationIcons.getArrowBack();
    }
}
