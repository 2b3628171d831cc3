package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icons of the filter reset control under the holder name the screens use.
 */
public final class WhatsNewItem {
    private WhatsNewItem() {
    }

    /** Icons.Filled.Refresh of material-icons-core: the icon beside the "Reset" label. */
    public static ImageVector resetIcon() {
        return RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }
}
