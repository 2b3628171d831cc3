package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3 buttons under the short names the screens call: q is TextButton, o is OutlinedButton,
 * button is Button.
 * The mask marks the arguments left to their defaults, counted over the button's own parameters
 * (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
 * content).
 */
public final class ButtonKt {
    private ButtonKt() {
    }

    /** TextButton(onClick, modifier, enabled) { content }. */
    public static void q(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            Function3 content, Composer composer, int changed, int mask) {
        AuthFormsKt.LinkButton(onClick, (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier, (mask & 4) != 0 || enabled,
                content, composer, 0);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape) { content }. */
    public static void o(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            Object border, Function3 content, Composer composer, int changed, int mask) {
        AuthFormsKt.OutlineButton(onClick, (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier, (mask & 4) != 0 || enabled,
                (mask & 8) != 0 ? null : shape, content, composer, 0);
    }

    /**
     * Button(onClick, modifier, enabled, shape) { content }; colors, elevation and border are
     * always left to their defaults by the callers.
     */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            Object border, Function3 content, Composer composer, int changed, int mask) {
        ButtonCalls.filledButton(onClick, (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier, (mask & 4) != 0 || enabled,
                (mask & 8) != 0 ? null : shape, content, composer, 0);
    }

    /** button with every default but onClick, modifier, enabled and content given. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            Object border, Function3 content, Composer composer, int changed) {
        ButtonCalls.filledButton(onClick, modifier, enabled, shape, content, composer, 0);
    }
}
