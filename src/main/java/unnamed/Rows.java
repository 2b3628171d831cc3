/*
 * Hands Row's measure policy for an arrangement and alignment on to RowLayout, whose
 * rowMeasurePolicy calls the foundation library.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Row's measure policy under an invented holder name (RowLayout.rowMeasurePolicy).
 */
public final class Rows {
    private Rows() {
    }

    /**
     * Composer and changed bits pass through unchanged.
     */
    public static RowMeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
