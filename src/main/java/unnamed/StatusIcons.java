package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Status icons of material-icons-core under the holder name the screens use.
 */
public final class StatusIcons {
    private StatusIcons() {
    }

    /** Icons.Filled.Info: the icon of a notice row. */
    public static ImageVector info() {
        return InfoKt.getInfo(Icons.Filled.INSTANCE);
    }
}
