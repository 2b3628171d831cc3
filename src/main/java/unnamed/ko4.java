/*
 * Material-style surface helpers built on the absolute tonal elevation composition local.
 * drawBorder and drawAnimatedBorder each provide a content color and an accumulated elevation to
 * their children, then render a keyed composable lambda that receives the shape, color, elevation
 * and border. drawAnimatedBorder also takes interaction, enabled and click parameters and adds no
 * elevation of its own. borderModifier chains the shadow, border, background and clip, and
 * resolveBorderColor tints the palette's surface color according to elevation.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

public abstract class ko4 {
    public static final ProvidableCompositionLocal defaultBorderStyle;

    static {
        defaultBorderStyle = androidx.compose.material3.SurfaceKt.getLocalAbsoluteTonalElevation();
    }

    /**
     * i2 is a defaults mask: bits 1, 2, 4, 8, 16, 32 and 64 replace modifier, shape, color,
     * content color, f, f2 and border with their defaults. Content color is derived from the
     * possibly defaulted color, so it must be resolved after color.
     */
    public static final void drawBorder(Modifier modifier2, Shape shape, long color, long j, float f, float f2, BorderStroke border, Function2 content, Composer composer, int i, int i2) {
        if ((i2 & 1) != 0) {
            modifier2 = lp2.a;
        }
        if ((i2 & 2) != 0) {
            shape = Checksums.defaultShape;
        }
        if ((i2 & 4) != 0) {
            color = SurfaceCalls.surfaceColor(composer, 0);
        }
        long j2 = (i2 & 8) != 0 ? PaletteLocals.contentColorFor(color, composer) : j;
        float f3 = (i2 & 16) != 0 ? 0.0f : f;
        float f4 = (i2 & 32) != 0 ? 0.0f : f2;
        BorderStroke border2 = (i2 & 64) != 0 ? null : border;
        ProvidedValue[] entries = new ProvidedValue[2];
        ProvidableCompositionLocal localValue = ko4.defaultBorderStyle;
        // Elevation adds to the value provided by enclosing surfaces: a parent providing 2 dp and
        // an f of 3 make children read 5 dp.
        float elevation = f3 + ((Dp) composer.consume(localValue)).getValue();
        entries[0] = SurfaceCalls.provideContentColor(j2);
        entries[1] = SurfaceCalls.provideElevation(localValue, elevation);
        EqualityUtil.provide(entries, ComposableLambdas.lambdaOf(-70914509, new ComposableBlock(modifier2, shape, color, elevation, border2, f4, content), composer), composer, 56);
    }

    public static final void drawAnimatedBorder(Callback callback, Modifier modifier2, boolean z, Shape shape, long color, long j, float f, BorderStroke border, MutableInteractionSource slot, ComposableLambda colorSpec, Composer composer, int i) {
        ProvidedValue[] entries = new ProvidedValue[2];
        ProvidableCompositionLocal localValue = ko4.defaultBorderStyle;
        // Reads the inherited elevation and adds nothing, so children see the same value as the
        // enclosing surface.
        float elevation = ((Dp) composer.consume(localValue)).getValue() + 0.0f;
        entries[0] = SurfaceCalls.provideContentColor(j);
        entries[1] = SurfaceCalls.provideElevation(localValue, elevation);
        EqualityUtil.provide(entries, ComposableLambdas.lambdaOf(1279702876, new ContentLambda5(modifier2, shape, color, elevation, border, slot, z, callback, f, colorSpec), composer), composer, 56);
    }

    public static final Modifier borderModifier(Modifier modifier2, Shape shape, long color, BorderStroke borderStroke, float f) {
        Modifier modifier2Drawer = lp2.a;
        // The shadow layer is added only for a positive f. The border is added only when a stroke
        // is given; otherwise lp2.a is chained in its place.
        Modifier shadowed = modifier2.then(f > 0.0f ? SurfaceCalls.shadowLayer(modifier2Drawer, f, shape) : modifier2Drawer);
        if (borderStroke != null) {
            modifier2Drawer = BorderKt.border(Modifier.Companion, borderStroke, shape);
        }
        // The chain runs in this order: shadow, border, background color, and finally clipping to
        // the shape.
        return ClipKt.clip(androidx.compose.foundation.a.a(shadowed.then(modifier2Drawer), color, shape), shape);
    }

    public static final long resolveBorderColor(long j, float f, Composer composer) {
        ColorScheme palette = (ColorScheme) composer.consume(PaletteLocals.palette);
        boolean booleanValue = (Boolean) composer.consume(PaletteLocals.tonalEnabled);
        long baseColor = SurfaceCalls.surfaceOf(palette);
        // Only the palette's surface color is tinted, and only while tonal tinting is enabled; any
        // other color comes back unchanged, as does the surface at zero elevation.
        if (j == baseColor && booleanValue) {
            if (DpValue.isEqual(f, 0.0f)) {
                return baseColor;
            }
            // Tint alpha grows with the logarithm of elevation, (ln(f + 1) * 4.5 + 2) / 100: f of
            // 1 gives about 0.051 and f of 3 about 0.082. The surface tint at that alpha is
            // blended over the base color.
            j = ColorMath.blend(ColorMath.withAlpha(((float) Math.log(f + 1.0f) * 4.5f + 2.0f) / 100.0f, SurfaceCalls.surfaceTintOf(palette)), baseColor);
        }
        return j;
    }

    /** material3 Surface (SurfaceKt.a) under this class's obfuscated name; the mask is Surface's own. */
    public static final void a(Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, androidx.compose.foundation.BorderStroke border, Function2 content, Composer composer, int changed, int mask) {
        SurfaceKt.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, mask);
    }
}
