/*
 * Layout node that enlarges the measured child to at least the minimumSize composition local, on
 * both axes, when enabled.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.text.android.LayoutIntrinsics;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class MinSizeModifierNode extends LayoutModifierNode implements IntrinsicMeasurable, LayoutIntrinsics {
    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        float f = ((DpValue) IoUtils.currentValueOf(this, ComposeStaticLocal.minimumSize)).value;
        // A negative size is clamped to 0. NaN fails this test and stays NaN, but the enabled
        // check below then rejects it and the pixel size becomes 0.
        if (f < 0.0f) {
            f = 0.0f;
        }
        Placeable placeableB = measurable.measure(j);
        boolean z = this.enabled;
        z = z && !Float.isNaN(f) && Float.compare(f, 0.0f) > 0;
        int iN = Float.isNaN(f) ? 0 : measureScope.roundToPx(f);
        int i = placeableB.width;
        // The child keeps its own size when it is larger. For example, a 30x20 child with 48dp at
        // density 2 (96px) is laid out at 96x96 and placed through SizeLayoutHolder.
        if (z) {
            i = Math.max(i, iN);
        }
        int i2 = placeableB.height;
        if (z) {
            i2 = Math.max(i2, iN);
        }
        SizeLayoutHolder sizeLayoutHolder = new SizeLayoutHolder(i, i2, placeableB);
        EmptyStringList emptyStringList = EmptyStringList.INSTANCE;
        return measureScope.layout(i, i2, emptyStringList, sizeLayoutHolder);
    }
}
