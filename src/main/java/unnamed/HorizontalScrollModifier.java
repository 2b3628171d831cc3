/*
 * A layout modifier that lets content scroll sideways. measure asks the child for its maximum
 * intrinsic width at the given maximum height. If that width meets or exceeds the available width,
 * the child is measured with unbounded width, and the width reported back is clipped to the
 * constraint. Placement goes to a PlacementAction that carries this modifier, the placeable and
 * the clipped width. equals, hashCode and toString all cover the same four fields.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.TransformedText;

public final class HorizontalScrollModifier implements LayoutModifier {
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final Callback textLayoutResultProvider;

    public HorizontalScrollModifier(ScrollerPosition scrollerPosition, int cursorOffset, TransformedText transformedText, Callback textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalScrollModifier)) {
            return false;
        }
        HorizontalScrollModifier that = (HorizontalScrollModifier) other;
        // scrollerPosition and textLayoutResultProvider go through areEqual; transformedText uses
        // its own equals.
        if (EqualityUtil.areEqual(this.scrollerPosition, that.scrollerPosition) && this.cursorOffset == that.cursorOffset && this.transformedText.equals(that.transformedText) && EqualityUtil.areEqual(this.textLayoutResultProvider, that.textLayoutResultProvider)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.scrollerPosition.hashCode() * 31;
        int mixed = HashCodes.mix(this.cursorOffset, result, 31);
        int withText = (this.transformedText.hashCode() + mixed) * 31;
        return this.textLayoutResultProvider.hashCode() + withText;
    }

    public Tracker measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        long childConstraints;
        int maxWidth = measurable.maxIntrinsicWidth(Constraints.maxHeight(constraints));
        // For example, content needing 500 px in a 300 px box takes the unbounded path, while 200
        // px of content keeps the original constraints.
        boolean needsUnboundedMeasure = maxWidth >= Constraints.maxWidth(constraints);
        if (needsUnboundedMeasure) {
            // Sets the minimum width to 0 and the maximum width to Integer.MAX_VALUE.
            childConstraints = Constraints.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        } else {
            childConstraints = constraints;
        }
        Placeable placeable = measurable.measure(childConstraints);
        // The reported width never exceeds the incoming maximum width, so a wider child is
        // reported at the box width; the height is the child's own.
        int width = Math.min(placeable.width, Constraints.maxWidth(constraints));
        int height = placeable.height;
        PlacementAction placement = new PlacementAction(measureScope, this, placeable, width, 2);
        return measureScope.fetch(width, height, EmptyMaps.EMPTY, placement);
    }

    public String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }
}
