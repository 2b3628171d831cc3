package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 IconButton under the name the screens call (and a float helper of the zoom controls).
 * The mask marks the arguments left to their defaults, counted over IconButton's own parameters
 * (onClick, modifier, enabled, colors, interactionSource, content).
 */
public final class IconButtonKt {
    private IconButtonKt() {
    }

    /** IconButton(onClick, modifier, enabled) { content }; colors are always left to the default. */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Function2 content,
            Composer composer, int changed, int mask) {
        ButtonCalls.iconButton(onClick, (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier,
                (mask & 4) != 0 || enabled, content, composer, 0);
    }

    /** iconButton under another name. */
    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Function2 content,
            Composer composer, int changed, int mask) {
        iconButton(onClick, modifier, enabled, colors, content, composer, changed, mask);
    }

    /** value.coerceIn(minimum, maximum). */
    public static float coerceIn(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
