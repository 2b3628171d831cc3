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

    /**
     * Button (filled) with all of Button's parameters in their order, as the medical library's
     * topic browser calls it; colors, elevation, border, contentPadding and interactionSource are
     * left to their defaults by the callers.
     */
    public static void filledButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Function3 content, Composer composer, int changed, int mask) {
        button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, mask);
    }

    /** button with every default but onClick, modifier, enabled and content given. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            Object border, Function3 content, Composer composer, int changed) {
        ButtonCalls.filledButton(onClick, modifier, enabled, shape, content, composer, 0);
    }

    /**
     * IconButton(onClick, modifier, enabled) { content }; the three arguments after enabled are
     * always left to their defaults by the callers.
     */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object interactionSource,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed, int mask) {
        ButtonCalls.iconButton(onClick, (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier, (mask & 4) != 0 || enabled,
                content, composer, 0);
    }

    /**
     * Button(onClick, modifier, enabled, colors) { content }; the mask is Button's own, and the
     * callers leave shape, elevation, border, padding and interaction source to their defaults.
     */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, androidx.compose.material3.ButtonColors colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Function3 content, Composer composer,
            int changed, int mask) {
        ButtonCalls.coloredButton(onClick, (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier, (mask & 4) != 0 || enabled,
                (mask & 16) != 0 ? null : colors, content, composer, 0);
    }

    /** TextButton under its own name (q). */
    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            Function3 content, Composer composer, int changed, int mask) {
        q(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, mask);
    }

    /** TextButton under its other name (q). */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            Function3 content, Composer composer, int changed, int mask) {
        q(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, mask);
    }

    /** The close icon, Icons.Filled.Close. */
    public static androidx.compose.ui.graphics.vector.ImageVector closeIcon() {
        return androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * Button(onClick, modifier, enabled, shape) { content } with all of Button's parameters in
     * their order; colors, elevation, border, contentPadding and interactionSource are left to
     * their defaults by the callers.
     */
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Function3 content, Composer composer, int changed, int mask) {
        button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, mask);
    }

    /** Icons.Filled.Close of material-icons-core (clear and close buttons). */
    public static androidx.compose.ui.graphics.vector.ImageVector close() {
        return CommonIcons.closeIcon();
    }

    /** Cache slot of the "auto fix off" icon, built on first use by the screen that shows it. */
    public static androidx.compose.ui.graphics.vector.ImageVector autoFixOff;

    /** Button (see Button above) under its other obfuscated name; the mask is Button's own. */
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, androidx.compose.material3.ButtonColors colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Function3 content, Composer composer,
            int changed, int mask) {
        Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, mask);
    }
}
