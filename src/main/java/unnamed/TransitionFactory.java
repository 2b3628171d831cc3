package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function1;

/**
 * androidx.compose.animation's enter and exit transitions under an invented holder name. The
 * fades take the `$default` mask of the original call: bit 2 leaves the start (or target) alpha at
 * its default of 0.
 */
public final class TransitionFactory {
    private TransitionFactory() {
    }

    /** fadeIn(animationSpec). */
    public static EnterTransition fadeIn(FiniteAnimationSpec animationSpec, int mask) {
        return EnterExitTransitionKt.fadeIn(animationSpec, 0.0f);
    }

    /** fadeOut(animationSpec). */
    public static ExitTransition fadeOut(FiniteAnimationSpec animationSpec, int mask) {
        return EnterExitTransitionKt.fadeOut(animationSpec, 0.0f);
    }

    /** slideInVertically(animationSpec) { fullHeight -> initialOffsetY }. */
    public static EnterTransition slideInVertically(Function1 initialOffsetY, FiniteAnimationSpec animationSpec) {
        return EnterExitTransitionKt.slideInVertically(animationSpec, initialOffsetY);
    }

    /** slideOutVertically(animationSpec) { fullHeight -> targetOffsetY }. */
    public static ExitTransition slideOutVertically(Function1 targetOffsetY, FiniteAnimationSpec animationSpec) {
        return EnterExitTransitionKt.slideOutVertically(animationSpec, targetOffsetY);
    }

    /** fadeIn() with its defaults when the mask leaves the spec (bit 1) to the default spring. */
    public static EnterTransition enter(FiniteAnimationSpec animationSpec, int mask) {
        return EnterExitTransitionKt.fadeIn((mask & 1) != 0 || animationSpec == null
                ? androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null) : animationSpec, 0.0f);
    }

    /** fadeOut() with its defaults when the mask leaves the spec (bit 1) to the default spring. */
    public static ExitTransition exit(FiniteAnimationSpec animationSpec, int mask) {
        return EnterExitTransitionKt.fadeOut((mask & 1) != 0 || animationSpec == null
                ? androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null) : animationSpec, 0.0f);
    }
}
