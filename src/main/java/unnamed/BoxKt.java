package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Box's measure policy under the name some screens use (BoxLayout.policyFor).
 */
public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.policyFor(alignment, propagateMinConstraints);
    }

    /** The Box measure policy under the name the update dialog calls it by. */
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return rememberBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
