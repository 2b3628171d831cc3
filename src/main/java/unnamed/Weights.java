package unnamed;

import androidx.compose.ui.Modifier;

/**
 * RowScope.weight on an empty modifier under an invented holder name (WeightModifiers.weight).
 */
public final class Weights {
    private Weights() {
    }

    public static Modifier weight(float weight) {
        return WeightModifiers.weight(weight);
    }
}
