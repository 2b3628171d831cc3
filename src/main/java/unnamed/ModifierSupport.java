package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Modifier materialization (ComposedModifierKt) and an animated color (animateColorAsState,
 * through ComposeValues) under the names the media screens use.
 */
public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** animateColorAsState(color).value; colors are packed. */
    public static long animatedColor(long color, Composer composer, int changed) {
        return ComposeValues.animatedColor(color, composer, 0);
    }
}
