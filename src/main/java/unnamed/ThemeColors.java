package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Fifteen colors read once from ColorPalette when the class initializes. The letters map to
 * palette fields exactly as assigned below.
 */
public abstract class ThemeColors {
    public static final long a;
    public static final long b;
    public static final long c;
    public static final long d;
    public static final long e;
    public static final long f;
    public static final long g;
    public static final long h;
    public static final long i;
    public static final long j;
    public static final long k;
    public static final long l;
    public static final long m;
    public static final long n;
    public static final long o;

    static {
        long l2 = ColorPalette.q;

        a = ColorPalette.f;
        b = ColorPalette.d;
        c = ColorPalette.m;
        d = ColorPalette.H;
        e = ColorPalette.s;
        f = ColorPalette.c;


        g = ColorPalette.g;


        long j3 = ColorPalette.F;
        long l3 = ColorPalette.J;
        long l4 = ColorPalette.M;
        long l5 = ColorPalette.Q;
        long l6 = ColorPalette.B;
        long l7 = ColorPalette.T;
        long l8 = ColorPalette.X;
        long l9 = ColorPalette.A;
        long l10 = ColorPalette.y;
        long l11 = ColorPalette.I;
        long l12 = ColorPalette.G;


        h = ColorPalette.h;
        long l13 = ColorPalette.P;
        long l14 = ColorPalette.N;


        i = ColorPalette.o;
        j = ColorPalette.k;
        k = ColorPalette.l;
        l = ColorPalette.n;
        m = ColorPalette.i;
        n = ColorPalette.p;
        // o holds ColorPalette.q, read into l2 at the top of the initializer.
        o = l2;
        long l15 = ColorPalette.W;
        long l16 = ColorPalette.U;
    }

    /** material3's LocalColorScheme, the scheme the screens read their colors from. */
    public static final ProvidableCompositionLocal<ColorScheme> localColorScheme = ColorSchemeKt.getLocalColorScheme();

    /**
     * The current scheme's color for a material3 color token (ColorSchemeKeyTokens), packed in a
     * long. The token comes as the shrunk app passes enums: its ordinal plus one (6 is
     * InverseSurface, 26 is Primary).
     */
    public static long colorToken(int token, Composer composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.values()[token - 1], composer, 0);
    }

    /** colorToken under the name the divider uses. */
    public static long resolve(int token, Composer composer) {
        return colorToken(token, composer);
    }

    /** The accent color (the scheme's primary). */
    public static long accent(Composer composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.Primary, composer, 0);
    }

    /** Text in the main color on surfaces (onSurface). */
    public static long primaryText(Composer composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 0);
    }

    /** primaryText under the name the progress screen uses. */
    public static long primaryTextColor(Composer composer) {
        return primaryText(composer);
    }

    /** Supporting text on surfaces (onSurfaceVariant). */
    public static long secondaryText(Composer composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurfaceVariant, composer, 0);
    }

    /** secondaryText under the name the progress screen uses. */
    public static long secondaryTextColor(Composer composer) {
        return secondaryText(composer);
    }

    /** The tint of decorative icons on surfaces (onSurfaceVariant). */
    public static long iconColor(Composer composer) {
        return secondaryText(composer);
    }

    /** The current content color (material3 LocalContentColor). */
    public static long contentColor(Composer composer) {
        return ContentColorUtil.currentContentColor(composer);
    }
}
