/*
 * Describes an immutable float rectangle by its four edges. Width, height and a packed center are
 * derived from them, and translation, offsetting, intersection and partial copies return new
 * instances. Equality and hashing compare the edges bit-consistently through Float.compare and
 * Float.hashCode.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class Rect2 {
    public static final Rect2 ZERO;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // bit 1 keeps left, bit 4 keeps right, bit 8 keeps bottom; top is always kept
    public static Rect2 copyWith$default(Rect2 rect, float left, float right, float bottom, int mask) {
        // For example, rect (0,0,10,10) with arguments left 3, right 7, bottom 20 and mask 5 keeps
        // left 0 and right 10 from rect and takes bottom 20, giving (0,0,10,20).
        float top;
        float right2;
        float bottom2;
        if ((mask & 1) != 0) {
            left = rect.left;
        }
        float left2 = left;
        top = rect.top;
        if ((mask & 4) != 0) {
            right = rect.right;
        }
        right2 = right;
        if ((mask & 8) != 0) {
            bottom = rect.bottom;
        }
        bottom2 = bottom;
        return new Rect2(left2, top, right2, bottom2);
    }

    public final float getHeight() {
        return this.bottom - this.top;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + Checksums.formatFloat(this.left) + ", " + Checksums.formatFloat(this.top) + ", " + Checksums.formatFloat(this.right) + ", " + Checksums.formatFloat(this.bottom) + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Rect2)) {
            return false;
        }
        Rect2 other = (Rect2) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the Float.hashCode values used in hashCode.
        if (Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0 && Float.compare(this.right, other.right) == 0 && Float.compare(this.bottom, other.bottom) == 0) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with left's hash times 31, then top and right are folded in through
        // mixHash, and bottom's hash is added last.
        return Float.hashCode(this.bottom) + HtmlTemplate.mixHash(this.right, HtmlTemplate.mixHash(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final long getCenter() {
        // For example (2,4,10,8) has width 8 and height 4, so the center is (4+2, 2+4) = (6,6),
        // packed into one long.
        return PairFactory.packFloats(((getWidth() / 2.0f) + this.left), ((getHeight() / 2.0f) + this.top));
    }

    public final Rect2 translate(float dx, float dy) {
        return new Rect2(dx + this.left, dy + this.top, dx + this.right, dy + this.bottom);
    }

    public final boolean overlaps(Rect2 other) {
        // Rectangles that only share an edge do not overlap. For example (0,0,5,5) and (5,0,10,5)
        // give false because right equals other.left.
        if (this.right <= other.left || other.right <= this.left || this.bottom <= other.top || other.bottom <= this.top) {
            return false;
        }
        return true;
    }

    public final boolean isEmpty() {
        // Zero-size or inverted rectangles count as empty. A NaN edge makes both comparisons
        // false, so such a rectangle is not empty.
        if (this.left >= this.right || this.top >= this.bottom) {
            return true;
        }
        return false;
    }

    public final Rect2 offsetBy(long offset) {
        return new Rect2(PairFactory.unpackX(offset) + this.left, PairFactory.unpackY(offset) + this.top, PairFactory.unpackX(offset) + this.right, PairFactory.unpackY(offset) + this.bottom);
    }

    public final Rect2 intersect(Rect2 other) {
        // Disjoint inputs give an inverted result. For example (0,0,2,2) with (3,3,5,5) gives
        // (3,3,2,2), which isEmpty reports as empty.
        return new Rect2(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    static {
        ZERO = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
