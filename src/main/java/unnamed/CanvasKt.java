package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * foundation's Canvas(modifier) { onDraw } under this holder name.
 */
public final class CanvasKt {
    private CanvasKt() {
    }

    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed & 14);
    }
}
