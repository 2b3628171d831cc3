package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.runtime.Composer;

public abstract class ColorDefaults {
    /**
     * One static instance, shared by every reader of defaultColor.
     */
    public static final CubicBezierEasing defaultColor = new CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f);

    /** Color.Black packed (0xFF000000 in the sRGB space): the fill of the Material icons. */
    public static final long black = 0xFF00000000000000L;

    /** Color.Unspecified packed: an Icon given this tint draws the vector's own colours untinted. */
    public static final long unspecifiedTint = 16L;

    /** The colour with its alpha replaced, e.g. withAlpha(0.12f, black) is black at 12 % opacity. */
    public static long withAlpha(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }

    /** Icon's default tint: the current LocalContentColor, packed. */
    public static long defaultTint(Composer composer) {
        return ContentColorUtil.currentContentColor(composer);
    }
}
