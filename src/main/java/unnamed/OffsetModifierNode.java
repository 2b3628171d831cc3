/*
 * Measures one child inside insets on the left, right, top and bottom. Each inset is converted to
 * pixels and the incoming constraints shrink by the totals before the child is measured. The
 * child's size plus the insets, clamped to the original constraints, becomes the reported size.
 * Placement is delegated to a MultiLambda that holds this node, the measured child and the scope.
 */
package unnamed;

public final class OffsetModifierNode extends NodeBase implements MeasuringNode {
    public float bottom;
    public boolean enabled;
    public float left;
    public float right;
    public float top;

    @Override
    public final Tracker measure(MeasureContext measureScope, MeasurableItem measurable, long constraints) {
        int horizontal = measureScope.roundToPx(this.left) + measureScope.roundToPx(this.right);
        int vertical = measureScope.roundToPx(this.top) + measureScope.roundToPx(this.bottom);
        // Negative totals shrink the constraints; for example, if left and right round to 8 px
        // each, a 100 px wide child reports 116 px, then clamped to the maximum width.
        final MeasuredBox placeable = measurable.measure(ConstraintFactory.offset(-horizontal, -vertical, constraints));
        int iW = ConstraintFactory.constrainWidth(placeable.width + horizontal, constraints);
        int iV = ConstraintFactory.constrainHeight(placeable.height + vertical, constraints);
        return measureScope.fetch(iW, iV, EmptyMapHolder.INSTANCE, new MultiLambda(this, placeable, measureScope, 18));
    }
}
