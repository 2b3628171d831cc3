package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/**
 * LaunchedEffect(key) { block } under the name the routes use: the suspend block runs when the
 * composition enters and again whenever the key changes.
 */
public final class SideEffects {
    private SideEffects() {
    }

    public static void launch(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
