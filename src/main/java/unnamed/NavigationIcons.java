package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.automirrored.filled.ArrowForwardKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The back and forward arrows of material-icons-core (Icons.AutoMirrored.Filled), which mirror
 * in right-to-left layouts.
 */
public final class NavigationIcons {
    private NavigationIcons() {
    }

    public static ImageVector getArrowBack() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static ImageVector getArrowForward() {
        return ArrowForwardKt.getArrowForward(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** The back arrow (getArrowBack). */
    public static ImageVector back() {
        return getArrowBack();
    }
}
