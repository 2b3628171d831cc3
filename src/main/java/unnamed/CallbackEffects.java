package unnamed;

import androidx.compose.runtime.Composer;

/**
 * BackHandler under the name the routes use: while enabled, the system back runs onBack instead
 * of popping the route. The mask marks the arguments left to their defaults (bit 1: enabled, which
 * is then true).
 */
public final class CallbackEffects {
    private CallbackEffects() {
    }

    public static void register(boolean enabled, Callback onBack, Composer composer, int changed, int mask) {
        EffectComposables.CallbackEffect(enabled, onBack, composer, changed, mask);
    }
}
