package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;

/**
 * ColumnScope.weight as the catalogue screen calls it (CatalogueScreenContent): the modifier takes
 * the column's remaining height, filling it.
 */
public final class ColumnArea {
    private ColumnArea() {
    }

    public static Modifier weighted(ColumnScope scope, Modifier modifier) {
        return scope.weight(modifier, 1.0f, true);
    }
}
