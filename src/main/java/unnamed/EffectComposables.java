package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * androidx.activity.compose's BackHandler under the name the screens use: while enabled, a back
 * press runs the callback instead of the default back behaviour.
 */
public final class EffectComposables {
    private EffectComposables() {
    }

    public static void CallbackEffect(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
