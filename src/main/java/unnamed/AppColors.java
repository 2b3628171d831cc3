package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Text and status colors of the summary screens as packed Color values: text colors from the
 * theme's color scheme, correct and incorrect from StatusColors, and the badge surfaces of the
 * dark and the light theme.
 */
public final class AppColors {
    public static final long darkSurface = ColorKt.Color(0xFF2B2F36L);
    public static final long lightSurface = ColorKt.Color(0xFFEEF1F5L);

    private AppColors() {
        this.headerColor = 0L;
        this.mutedColor = 0L;
        this.accentColor = 0L;
        this.dividerColor = 0L;
    }

    /** Colors of the question navigator, read from a color scheme (ColorSchemeLocal). */
    public final long headerColor;
    public final long mutedColor;
    public final long accentColor;
    public final long dividerColor;

    public AppColors(ColorScheme scheme) {
        this.headerColor = SchemeColors.onSurface(scheme);
        this.mutedColor = SchemeColors.onSurfaceVariant(scheme);
        this.accentColor = SchemeColors.primary(scheme);
        this.dividerColor = SchemeColors.outlineVariant(scheme);
    }

    /** The theme's onSurface. */
    public static long primaryText(Composer composer) {
        return SchemeColors.onSurface((ColorScheme) composer.consume(ColorSchemeLocals.localColorScheme));
    }

    /** The theme's onSurfaceVariant. */
    public static long secondaryText(Composer composer) {
        return SchemeColors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeLocals.localColorScheme));
    }

    public static long correct(Composer composer) {
        return StatusColors.correct;
    }

    public static long incorrect(Composer composer) {
        return StatusColors.incorrect;
    }
}
