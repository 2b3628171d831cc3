package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/**
 * material3 Surface under the name the screens call it by; see SurfaceCalls for the arguments.
 */
public final class SurfaceKt {
    private SurfaceKt() {
    }

    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int mask) {
        SurfaceCalls.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, mask, composer, 0);
    }

    /** Surface under the name the update dialog calls it by. */
    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int mask) {
        Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, mask);
    }

    /** Surface's Modifier.surface (shadow, border, background, clip) under its R8 name. */
    public static Modifier c(Modifier modifier, Shape shape, long backgroundColor, BorderStroke border, float shadowElevation) {
        return SurfaceCalls.surfaceModifier(modifier, shape, backgroundColor, border, shadowElevation);
    }

    /** Surface's surfaceColorAtElevation under its R8 name. */
    public static long d(long color, float elevation, Composer composer) {
        return SurfaceCalls.colorAtElevation(color, elevation, composer, 0);
    }
}
