/*
 * Layout modifier node that limits a child to minimum and maximum width and height given as
 * floats, with NaN meaning unset. resolveConstraints converts the four fields to pixel Constraints
 * through the measure scope, and every intrinsic query and measure starts from that result. When
 * enforced is true, measure merges the resolved bounds with the incoming constraints through
 * Constraints.constrainEnforced. Otherwise it takes each set bound from the modifier and each
 * unset one from the incoming constraints. The child is measured once, and the layout takes the
 * child's size.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class SizeConstraintModifier extends ModifierNodeBase implements LayoutModifier {
    public boolean enforced;
    /**
     * NaN in any of the four size fields means that bound is unset; the fields are read afresh on
     * every measure and intrinsic call.
     */
    public float maxHeight;
    public float maxWidth;
    public float minHeight;
    public float minWidth;

    /**
     * Maximums are resolved first because minimums are clamped to them: with maxWidth resolving to
     * 200 px and minWidth to 300 px, the minimum becomes 200. An unset maximum is
     * Integer.MAX_VALUE, an unset minimum is 0, and negative pixel values are raised to 0.
     */
    public final long resolveConstraints(MeasureScope scope) {
        // The unset check goes through FloatEquality.equalsFloat, since a plain == comparison
        // against NaN is always false in Java.
        final boolean equalsFloat = FloatEquality.equalsFloat(this.maxWidth, Float.NaN);
        int minHeightPx = 0;
        int maxWidthPx;
        if (!equalsFloat) {
            maxWidthPx = scope.roundToPx(this.maxWidth);
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        }
        else {
            maxWidthPx = Integer.MAX_VALUE;
        }
        int maxHeightPx;
        if (!FloatEquality.equalsFloat(this.maxHeight, Float.NaN)) {
            maxHeightPx = scope.roundToPx(this.maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        }
        else {
            maxHeightPx = Integer.MAX_VALUE;
        }
        int minWidthPx;
        if (!FloatEquality.equalsFloat(this.minWidth, Float.NaN)) {
            final int n2 = scope.roundToPx(this.minWidth);
            if (n2 > maxWidthPx) {
                minWidthPx = maxWidthPx;
            }
            else {
                minWidthPx = n2;
            }
            // A minimum that is still Integer.MAX_VALUE after clamping becomes 0, so an unbounded
            // maximum never turns into an unbounded required size.
            if ((minWidthPx = ((minWidthPx < 0) ? 0 : minWidthPx)) == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        }
        else {
            minWidthPx = 0;
        }
        if (!FloatEquality.equalsFloat(this.minHeight, Float.NaN)) {
            final int n3 = scope.roundToPx(this.minHeight);
            int clampedMinHeight;
            if (n3 > maxHeightPx) {
                clampedMinHeight = maxHeightPx;
            }
            else {
                clampedMinHeight = n3;
            }
            if ((clampedMinHeight = ((clampedMinHeight < 0) ? 0 : clampedMinHeight)) != Integer.MAX_VALUE) {
                minHeightPx = clampedMinHeight;
            }
        }
        return Constraints.createConstraints(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, final Measurable measurable, int n) {
        final long resolveConstraints = this.resolveConstraints(scope);
        if (ConstraintsUtil.hasFixedWidth(resolveConstraints)) {
            n = ConstraintsUtil.getMaxWidth(resolveConstraints);
        }
        else {
            n = measurable.minIntrinsicWidth(n);
            n = Constraints.constrainWidth(n, resolveConstraints);
        }
        return n;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, final Measurable measurable, int n) {
        final long resolveConstraints = this.resolveConstraints(scope);
        if (ConstraintsUtil.hasFixedHeight(resolveConstraints)) {
            n = ConstraintsUtil.getMaxHeight(resolveConstraints);
        }
        else {
            n = measurable.minIntrinsicHeight(n);
            n = Constraints.constrainHeight(n, resolveConstraints);
        }
        return n;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, final Measurable measurable, int n) {
        final long resolveConstraints = this.resolveConstraints(scope);
        if (ConstraintsUtil.hasFixedHeight(resolveConstraints)) {
            n = ConstraintsUtil.getMaxHeight(resolveConstraints);
        }
        else {
            n = measurable.maxIntrinsicHeight(n);
            n = Constraints.constrainHeight(n, resolveConstraints);
        }
        return n;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, final Measurable measurable, int n) {
        final long resolveConstraints = this.resolveConstraints(scope);
        if (ConstraintsUtil.hasFixedWidth(resolveConstraints)) {
            n = ConstraintsUtil.getMaxWidth(resolveConstraints);
        }
        else {
            n = measurable.maxIntrinsicWidth(n);
            n = Constraints.constrainWidth(n, resolveConstraints);
        }
        return n;
    }

    @Override
    public final Tracker measure(MeasureScope scope, Measurable measurable, long constrainEnforced) {
        final long resolveConstraints = this.resolveConstraints(scope);
        if (this.enforced) {
            constrainEnforced = Constraints.constrainEnforced(constrainEnforced, resolveConstraints);
        }
        else {
            // Without enforcement, an unset minimum comes from the incoming constraints but is
            // lowered to the resolved maximum. An unset maximum comes from the incoming
            // constraints but is raised to the resolved minimum. For example, an incoming width of
            // 300 to 500 px with only maxWidth set to 200 px gives a width of 200 to 200.
            int minWidth2;
            if (!FloatEquality.equalsFloat(this.minWidth, Float.NaN)) {
                minWidth2 = ConstraintsUtil.getMinWidth(resolveConstraints);
            }
            else {
                minWidth2 = ConstraintsUtil.getMinWidth(constrainEnforced);
                final int maxWidth = ConstraintsUtil.getMaxWidth(resolveConstraints);
                if (minWidth2 > maxWidth) {
                    minWidth2 = maxWidth;
                }
            }
            int maxWidth2;
            if (!FloatEquality.equalsFloat(this.maxWidth, Float.NaN)) {
                maxWidth2 = ConstraintsUtil.getMaxWidth(resolveConstraints);
            }
            else {
                maxWidth2 = ConstraintsUtil.getMaxWidth(constrainEnforced);
                final int minWidth3 = ConstraintsUtil.getMinWidth(resolveConstraints);
                if (maxWidth2 < minWidth3) {
                    maxWidth2 = minWidth3;
                }
            }
            int minHeight;
            if (!FloatEquality.equalsFloat(this.minHeight, Float.NaN)) {
                minHeight = ConstraintsUtil.getMinHeight(resolveConstraints);
            }
            else {
                minHeight = ConstraintsUtil.getMinHeight(constrainEnforced);
                final int maxHeight = ConstraintsUtil.getMaxHeight(resolveConstraints);
                if (minHeight > maxHeight) {
                    minHeight = maxHeight;
                }
            }
            int n;
            if (!FloatEquality.equalsFloat(this.maxHeight, Float.NaN)) {
                n = ConstraintsUtil.getMaxHeight(resolveConstraints);
            }
            else {
                n = ConstraintsUtil.getMaxHeight(constrainEnforced);
                final int minHeight2 = ConstraintsUtil.getMinHeight(resolveConstraints);
                if (n < minHeight2) {
                    n = minHeight2;
                }
            }
            constrainEnforced = Constraints.createConstraints(minWidth2, maxWidth2, minHeight, n);
        }
        // The child is measured once with the final constraints, and this node reports exactly the
        // child's width and height, with an empty map.
        final Placeable placeable = measurable.measure(constrainEnforced);
        final int width = placeable.width;
        final int height = placeable.height;
        final PlacementAction placementAction = new PlacementAction(placeable, 9);
        return scope.fetch(width, height, EmptyMaps.EMPTY, placementAction);
    }
}
