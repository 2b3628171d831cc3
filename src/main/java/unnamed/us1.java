package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * androidx.compose.ui.ComposedModifierKt under its obfuscated name: G materializes a modifier in
 * the current composition.
 */
public final class us1 {
    private us1() {
    }

    public static Modifier G(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
