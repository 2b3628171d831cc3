package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Modifier.Companion, the empty modifier, under the name the screens use.
 */
public final class ModifierCompanion {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion instance = Modifier.Companion;

    private ModifierCompanion() {
    }
}
