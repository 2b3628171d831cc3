package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Box's measure policy for an alignment (BoxLayout.measurePolicy), under the name the reference
 * article screen uses.
 */
public final class BoxPolicyFactory {
    private BoxPolicyFactory() {
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}
