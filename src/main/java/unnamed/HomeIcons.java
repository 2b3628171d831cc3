package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Icon-button contents of the home top bar.
 */
public final class HomeIcons {
    /** The settings button's icon. */
    public static final ComposableLambda SETTINGS = ComposableLambdaKt.composableLambdaInstance(1792870347, false, new SettingsIconContent());

    private HomeIcons() {
    }

    /** Icons.Filled.Home, the bottom bar's Home item (ScreenContent kind 2). */
    public static androidx.compose.ui.graphics.vector.ImageVector filled() {
        return androidx.compose.material.icons.filled.HomeKt.getHome(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
