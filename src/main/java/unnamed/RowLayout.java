/*
 * Returns Row's measure policy for a horizontal arrangement and vertical alignment to Java
 * callers. The two alias methods forward to rowMeasurePolicy, which alone calls the foundation
 * library, so all three give the same policy for the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Row's measure policy (RowKt.rowMeasurePolicy), which is a RowMeasurePolicy for every
 * arrangement and alignment.
 */
public final class RowLayout {
    private RowLayout() {
    }

    /**
     * Must run inside composition: the composer and changed bits go to the library function as
     * they are, and the result is cast to RowMeasurePolicy.
     */
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return (RowMeasurePolicy) RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** rowMeasurePolicy under its other name. */
    public static RowMeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** rowMeasurePolicy under another name. */
    public static RowMeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
