package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose effects and a few small composables under the names the screens use. The effects hand
 * on to androidx.compose.runtime.EffectsKt (LaunchedEffect and DisposableEffect with one, two or
 * three keys), the rest to BorderStroke (through ComposeValues) and material3 TextButton (through
 * ButtonKt.q).
 */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffectPair(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void launchedEffectTriple(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** LaunchedEffect(player, playing, block): polling restarts when either key changes. */
    public static void observePlayer(Object player, Object playing, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(player, playing, block, composer, 0);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void bindLifecycle(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** DisposableEffect(key1, key2, key3, effect). */
    public static void attachSurface(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, effect, composer, 0);
    }

    /**
     * The coroutine scope of rememberCoroutineScope(), bound to the composition; the caller
     * remembers it in its own holder.
     */
    public static CoroutineScope coroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** BorderStroke(width.dp, color); color is a packed Color. */
    public static BorderStroke borderStroke(float width, long color) {
        return ComposeValues.borderStroke(width, color);
    }

    /**
     * TextButton(onClick, modifier, enabled) { content }; the mask is TextButton's own (the callers
     * leave shape, colors and elevation to their defaults).
     */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.q(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, mask);
    }
}
