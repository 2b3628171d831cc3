/*
 * Hands layout measurement to a replaceable three-argument function, and prints that function in
 * toString.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;

public final class LayoutModifierImpl extends ModifierBase implements LayoutModifier {
    /**
     * Must be assigned before measure runs, or measure throws NullPointerException.
     */
    public TriFunction measureBlock;

    @Override
    public final Tracker measure(MeasureScope measureScope, Measurable measurable, long j) {
        // Wraps the raw constraint bits in Constraints and casts the block's result to Tracker.
        Tracker measure = (Tracker) this.measureBlock.invoke(measureScope, measurable, new Constraints(j));

        return measure;
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
