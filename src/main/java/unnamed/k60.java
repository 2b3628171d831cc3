/*
 * Passes a Column's vertical arrangement and horizontal alignment, with the composer and its
 * change bits, unchanged to ColumnPolicies.columnMeasurePolicy and returns the policy it builds.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Column's measure policy (ColumnKt.columnMeasurePolicy, see ColumnPolicies) under its obfuscated
 * holder name.
 */
public final class k60 {
    /**
     * Private, so the class only holds the static a.
     */
    private k60() {
    }

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
