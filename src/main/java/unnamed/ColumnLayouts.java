package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Column's remembered measure policy (ColumnKt.columnMeasurePolicy) under the name the screens use.
 */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnMeasurePolicy rememberColumn(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Column's measure policy for a two-dimensional alignment (Alignments.CENTER and the like): the
     * children are placed at its horizontal bias.
     */
    public static ColumnMeasurePolicy rememberColumn(Arrangement.Vertical arrangement, Alignment alignment, Composer composer, int changed) {
        float bias = alignment instanceof androidx.compose.ui.BiasAlignment ? ((androidx.compose.ui.BiasAlignment) alignment).getHorizontalBias() : -1.0f;
        return rememberColumn(arrangement, new androidx.compose.ui.BiasAlignment.Horizontal(bias), composer, changed);
    }
}
