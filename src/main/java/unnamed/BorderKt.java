/*
 * Forwards every argument unchanged to SurfaceKt.Surface, so calling drawBorder draws the same
 * surface as calling Surface directly.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/**
 * material3 Surface under the name some screens use (SurfaceKt.Surface; not the library's
 * androidx.compose.foundation.BorderKt).
 */
public final class BorderKt {
    private BorderKt() {
    }

    /**
     * color and contentColor arrive as packed Compose color longs; changed and mask are passed
     * through exactly as given.
     */
    public static void drawBorder(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int mask) {
        SurfaceKt.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, mask);
    }
}
