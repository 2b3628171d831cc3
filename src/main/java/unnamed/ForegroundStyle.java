package unnamed;

/**
 * How text is painted (Compose's TextForegroundStyle): a solid color, or a brush with its alpha,
 * as BrushStyle.
 */
public interface ForegroundStyle {
    float getAlpha();

    long getColor();

    PaintOperation getBrush();
}
