/*
 * Forwards a request for Column's measure policy to foundation's ColumnKt.columnMeasurePolicy and
 * casts the result for Java callers.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;

/** Column's remembered measure policy (ColumnKt.columnMeasurePolicy). */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnMeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // The fully qualified name is needed because this class has the same simple name as
        // foundation's ColumnKt.
        return (ColumnMeasurePolicy) androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
