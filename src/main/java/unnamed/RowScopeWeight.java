package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Modifier.weight(weight) inside a Row, filling the space it gets. */
public final class RowScopeWeight {
    private RowScopeWeight() {
    }

    public static Modifier weight(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}
