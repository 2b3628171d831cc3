package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The text button under the holder name the dialogs call it by (ButtonKt.q: TextButton).
 */
public final class Buttons {
    private Buttons() {
    }

    /** TextButton(onClick, modifier, enabled) { content }. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.q(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, mask);
    }
}
