package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Measure policies of Box and Row (foundation's BoxKt and RowKt) under the names the screens use.
 */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    /** Row's remembered measure policy (RowKt.rowMeasurePolicy) for the arrangement and alignment. */
    public static RowMeasurePolicy rememberBox(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return (RowMeasurePolicy) RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** Box's measure policy for the content alignment (cached for the common alignments). */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box's measure policy under its other name. */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
