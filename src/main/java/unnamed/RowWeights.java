package unnamed;

import androidx.compose.ui.Modifier;

/**
 * RowScope.weight on an empty modifier (WeightModifiers.weight).
 */
public final class RowWeights {
    private RowWeights() {
    }

    public static Modifier weight(float weight) {
        return WeightModifiers.weight(weight);
    }
}
