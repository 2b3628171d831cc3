package unnamed;

import androidx.compose.ui.Modifier;

/**
 * RowScope.weight(weight) on the empty modifier (see WeightModifiers) under its obfuscated holder
 * name.
 */
public final class n04 {
    private n04() {
    }

    public static Modifier a(float weight) {
        return WeightModifiers.weight(weight);
    }
}
