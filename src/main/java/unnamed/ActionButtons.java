/*
 * Static entry points for Java screens that pass every argument, including the composer and the
 * changed and mask flags, unchanged to ButtonKt, so a screen picks a text or filled button by
 * which method it calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The screens' action buttons: material3's TextButton and filled Button (through ButtonKt).
 */
public final class ActionButtons {
    private ActionButtons() {
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, mask);
    }

    /**
     * Differs from textButton only by the border argument, which is forwarded in its place before
     * content.
     */
    public static void filledButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            Object border, Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, mask);
    }
}
