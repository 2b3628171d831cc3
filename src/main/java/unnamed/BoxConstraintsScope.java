/*
 * Reads the maximum width and height allowed by a packed constraints value and turns them into
 * density-scaled floats. Either dimension is reported as positive infinity when it is unbounded.
 * Two scopes are equal when their density and constraints are both equal, and hashCode combines
 * the same two values.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

public final class BoxConstraintsScope {
    public final Density density;
    public final long constraints;

    /**
     * The MeasureScope is stored in the Density field, so a measure scope serves as the density
     * here.
     */
    public BoxConstraintsScope(MeasureScope density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    public final float maxWidth() {
        long constraints = this.constraints;
        // A bounded maximum in pixels is converted through density.p0. An unbounded width gives
        // infinity rather than a huge pixel count.
        if (ConstraintsUtil.hasBoundedWidth(constraints)) {
            return this.density.p0(ConstraintsUtil.getMaxWidth(constraints));
        }
        return Float.POSITIVE_INFINITY;
    }

    public final float maxHeight() {
        long constraints = this.constraints;
        if (ConstraintsUtil.hasBoundedHeight(constraints)) {
            return this.density.p0(ConstraintsUtil.getMaxHeight(constraints));
        }
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof BoxConstraintsScope)
                && EqualityUtil.areEqual(this.density, ((BoxConstraintsScope) other).density)
                && ConstraintsUtil.areEqual(this.constraints, ((BoxConstraintsScope) other).constraints);
    }

    @Override
    public final int hashCode() {
        // Mixes the same two values that equals compares, so equal scopes share a hash.
        return Long.hashCode(this.constraints) + this.density.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + ConstraintsUtil.describe(this.constraints) + ")";
    }
}
