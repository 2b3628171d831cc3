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
}
