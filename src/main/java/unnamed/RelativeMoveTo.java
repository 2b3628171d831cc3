/*
 * Immutable path segment for a relative move by (dx, dy), compared and hashed by value.
 */
package unnamed;

public final class RelativeMoveTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float f, float f2) {
        super(3);
        this.dx = f;
        this.dy = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo relativeMoveTo = (RelativeMoveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.dx, relativeMoveTo.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, relativeMoveTo.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // The order matters: (1, 2) and (2, 1) hash differently because dx is multiplied by 31 and
        // dy is not.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        return BuilderOutlines.appendWithClosingChar(new StringBuilder("RelativeMoveTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
    }
}
