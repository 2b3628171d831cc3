/*
 * A layout modifier that sizes its child to the child's own intrinsic width: the minimum when
 * intrinsicMode is 1, the maximum otherwise. Both intrinsic width queries return that same chosen
 * width, and height queries pass straight to the child. measure fixes the child's width at the
 * chosen value and leaves its height free, optionally combining these constraints with the
 * incoming ones.
 */
package unnamed;

public final class WidthMeasurePolicy extends ModifierNode implements LayoutModifierBase {
    public int intrinsicMode;
    /**
     * When true, the fixed-width constraints go through ConstraintFactory.constrain together with
     * the incoming constraints; when false, they are sent to the child as built.
     */
    public boolean constrainToMin;

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, MeasurableNode measurable, int i) {
        // Min and max intrinsic width give the same answer, so a parent sees a single width for
        // this child.
        return this.intrinsicMode == 1 ? measurable.minIntrinsicWidth(i) : measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, MeasurableNode measurable, int i) {
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, MeasurableNode measurable, int i) {
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, MeasurableNode measurable, int i) {
        return this.intrinsicMode == 1 ? measurable.minIntrinsicWidth(i) : measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final Tracker measure(MeasureContext measureContext, MeasurableNode measurable, long j) {
        int width;
        if (this.intrinsicMode == 1) {
            // The width is queried at the max height taken from the incoming constraints j.
            width = measurable.minIntrinsicWidth(ConstraintValues.maxHeight(j));
        } else {
            width = measurable.maxIntrinsicWidth(ConstraintValues.maxHeight(j));
        }
        // A negative intrinsic width is raised to 0.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            Compression.illegalArgument("width(" + width + ") must be >= 0");
            throw null;
        }
        // These constraints give an exact width and unbounded height. For example, width 120
        // yields width 120..120 and height 0..Integer.MAX_VALUE.
        long constraints = ConstraintFactory.create(width, width, 0, Integer.MAX_VALUE);
        MeasuredItem item = measurable.measure(this.constrainToMin ? ConstraintFactory.constrain(j, constraints) : constraints);
        int itemWidth = item.width;
        int itemHeight = item.height;
        PlaceAction placeAction = new PlaceAction(item, 6);
        // The reported size is the child's measured size, with an empty map and a PlaceAction that
        // places the measured item.
        return measureContext.fetch(itemWidth, itemHeight, EmptyMaps.EMPTY, placeAction);
    }
}
