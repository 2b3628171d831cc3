/*
 * Bundles a theme, typography and shape with a size held in a mutable float state created from the
 * constructor's size, so the size can be updated while the other three stay fixed.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.Typography;

public final class ItemStyle {

    public final Shape shape;
    public final MutableFloatState sizeState;

    public final Theme theme;

    public final Typography typography;

    public ItemStyle(
            Theme lib,
            Typography typ,
            float size,
            Shape shp
    ) {
        this.theme = lib;
        this.typography = typ;
        this.sizeState = ListFactory.floatState(size);
        this.shape = shp;
    }
}
