package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icons.Filled.Settings of material-icons-core, and the cache slot of the replay icon that the
 * audio controls build on first use.
 */
public final class SettingsIcons {
    public static ImageVector replay;

    private SettingsIcons() {
    }

    public static ImageVector settings() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }
}
