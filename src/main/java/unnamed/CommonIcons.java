package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icons.Filled.Close of material-icons-core, and the cache slot of the grid-view icon that the
 * toolbar builds on first use.
 */
public final class CommonIcons {
    public static ImageVector gridView;

    private CommonIcons() {
    }

    public static ImageVector closeIcon() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
