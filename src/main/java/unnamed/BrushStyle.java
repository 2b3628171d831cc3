/*
 * A foreground style painted by a brush at a given alpha. It has no solid colour: getColor always
 * returns ColorConstants.unspecified, and the paint comes from getBrush.
 */
package unnamed;

public final class BrushStyle implements ForegroundStyle {
    public final BrushValue brush;
    public final float alpha;

    public BrushStyle(BrushValue brushValue, float f) {
        this.brush = brushValue;
        this.alpha = f;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getColor() {
        int stable = ColorConstants.stable;
        return ColorConstants.unspecified;
    }

    @Override
    public final PaintOperation getBrush() {
        return this.brush;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        // Float.compare keeps equals consistent with Float.hashCode: two NaN alphas are equal, and
        // 0.0f differs from -0.0f.
        return EqualityUtil.areEqual(this.brush, brushStyle.brush) && Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    public final int hashCode() {
        // The hash combines the same two fields that equals compares, using the usual multiplier
        // of 31 on the brush hash.
        return Float.hashCode(this.alpha) + (this.brush.hashCode() * 31);
    }

    public final String toString() {
        return KeyFormat.appendFloat(new StringBuilder("BrushStyle(value=").append(this.brush).append(", alpha="), this.alpha, ')');
    }
}
