/*
 * Gives Java callers Row's measure policy for a horizontal arrangement and vertical alignment by
 * handing the call straight on to the foundation library's composable function.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;

/** Row's remembered measure policy (RowKt.rowMeasurePolicy). */
public final class RowKt {
    private RowKt() {
    }

    /**
     * Call only during composition; composer and changed pass through unchanged.
     */
    public static RowMeasurePolicy b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return (RowMeasurePolicy) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
