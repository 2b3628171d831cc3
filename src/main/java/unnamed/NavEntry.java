package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The row scope's modifiers on an empty modifier (androidx.compose.foundation.layout.RowScopeInstance
 * under the name the screens use): weight under each name the screens call it by. Where the screens cast a
 * content lambda's receiver to NavEntry, that receiver is the library's RowScope.
 */
public final class NavEntry {
    private NavEntry() {
    }

    /** Modifier.weight(weight) in a row: this share of the row's width, filled. */
    public static Modifier weight(float weight) {
        return WeightModifiers.weight(weight);
    }

    /** weight under its other name. */
    public static Modifier weightModifier(float weight) {
        return WeightModifiers.weight(weight);
    }

    /** weight under its other name. */
    public static Modifier a(float weight) {
        return WeightModifiers.weight(weight);
    }

    /** weight under the name the catalogue's header row calls: the row's width left once the other children are measured. */
    public static Modifier fillWidth(float weight) {
        return WeightModifiers.weight(weight);
    }
}
