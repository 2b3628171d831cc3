package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Whether the device is in dark mode (foundation's isSystemInDarkTheme), and the list icon that
 * the toolbars show.
 */
public final class SystemTheme {
    private SystemTheme() {
    }

    public static boolean isSystemDark(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    public static ImageVector getListIcon() {
        return ListIcons.compactList();
    }
}
