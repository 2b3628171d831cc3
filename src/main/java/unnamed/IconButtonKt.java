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

    /** mutableStateOf(value, policy) under its R8 name. */
    public static androidx.compose.runtime.MutableState s0(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** coerceIn under the zoom gesture's R8 name. */
    public static float F(float value, float minimum, float maximum) {
        return coerceIn(value, minimum, maximum);
    }

    /** value.coerceIn(minimum, maximum) for ints. */
    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** start until end: the ints from start up to end, end excluded. */
    public static kotlin.ranges.IntRange until(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /** The current material3 typography (MaterialTheme.typography) as the screens' named styles. */
    public static ScreenState typography(Composer composer) {
        return new ScreenState((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography()));
    }

    /** The status colors of the current material3 color scheme (MaterialTheme.colorScheme). */
    public static CardStatusColors colorScheme(Composer composer) {
        return new CardStatusColors((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
    }
}
