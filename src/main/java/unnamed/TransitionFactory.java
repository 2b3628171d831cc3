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
}
