package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The measure policy of a Box (Layouts.boxPolicy) under the name the table rows use.
 */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static MeasurePolicy rowMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Layouts.boxPolicy(alignment, propagateMinConstraints);
    }
}
