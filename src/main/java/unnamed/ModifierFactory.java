/*
 * Hands a modifier to Compose's materializeModifier, so composed modifier factories run against
 * the given composer before the modifier is applied to a layout node.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * ComposedModifierKt.materializeModifier: resolves composed modifiers against the composer.
 */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static Modifier build(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
