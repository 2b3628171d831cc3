package unnamed;

import androidx.compose.ui.Modifier;

/**
 * RowScope's modifiers under the holder name the screens use.
 */
public final class RowScopeModifiers {
    private RowScopeModifiers() {
    }

    /** Modifier.weight(weight) in a row: this share of the row's width, filled (NavEntry.weight). */
    public static Modifier weight(float weight) {
        return NavEntry.weight(weight);
    }
}
