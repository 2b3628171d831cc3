package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/**
 * LaunchedEffect(key) { block } of compose-runtime: the suspend block runs when the composition
 * enters and again whenever the key changes. Same as SideEffects.launch.
 */
public final class Effects {
    private Effects() {
    }

    public static void launched(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
