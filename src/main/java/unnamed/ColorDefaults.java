package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class ColorDefaults {
    /**
     * One static instance, shared by every reader of defaultColor.
     */
    public static final CubicBezierEasing defaultColor = new CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f);

    /** Color.Black packed (0xFF000000 in the sRGB space): the fill of the Material icons. */
    public static final long black = 0xFF00000000000000L;
}
