/*
 * A paint operation that fills with one fixed color and is compared by that color's value.
 */
package unnamed;

public class SolidColor extends PaintOperation {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }

    @Override
    public final void draw(float alpha, long size, PaintParams paint) {
        // Paint alpha is reset to 1 because any transparency is carried in the color itself.
        paint.setAlpha(1.0f);
        long c = this.color;
        // The color's own alpha is scaled by the draw alpha, e.g. 0.8 at alpha 0.5 becomes 0.4; at
        // alpha 1 the color is used unchanged.
        if (alpha != 1.0f) {
            c = ColorUtils.withAlpha(ColorUtils.alpha(c) * alpha, c);
        }
        paint.setColor(c);
        // Any leftover shader is cleared so the solid color is drawn in its place.
        if (paint.shader != null) {
            paint.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SolidColor)) return false;

        SolidColor otherColor = (SolidColor) other;
        long otherCol = otherColor.color;

        long c1 = this.color;
        // Equality uses ColorUtils.colorEquals on the two color values.
        if (!ColorUtils.colorEquals(c1, otherCol)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int h = ColorUtils.hashSeed;
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + ColorUtils.format(this.color) + ")";
    }
}
