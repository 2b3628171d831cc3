/*
 * Forwards a request for a Column measure policy to ColumnLayout.columnMeasurePolicy, which in
 * turn asks foundation's ColumnKt for it.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Column's measure policy under an invented holder name (ColumnLayout.columnMeasurePolicy).
 */
public final class Columns {
    private Columns() {
    }

    public static ColumnMeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // The arrangement, alignment, composer and changed bits pass through unchanged.
        return ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
