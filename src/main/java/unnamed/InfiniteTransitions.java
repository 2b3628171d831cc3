/*
 * Wraps Compose's InfiniteTransitionKt calls: one remembers a transition, and the other two attach
 * a repeating animation to it. Each animate call turns the caller's RepeatableSpec into an
 * InfiniteRepeatableSpec through ProgressDrawing.infinite and wraps the returned State in an
 * AnimationState.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;

/**
 * Compose's infinite transitions under an invented holder name: the progress indicators' values
 * animate for ever from their start (0) to their target.
 */
public final class InfiniteTransitions {
    private InfiniteTransitions() {
    }

    /** rememberInfiniteTransition(). */
    public static InfiniteTransition rememberInfiniteTransition(Composer composer) {
        return InfiniteTransitionKt.rememberInfiniteTransition("InfiniteTransition", composer, 0, 0);
    }

    /** transition.animateValue(initial, target, converter, infiniteRepeatable(spec)). */
    public static AnimationState animateValue(InfiniteTransition transition, Object initialValue, Object targetValue, VectorConverter converter,
            RepeatableSpec spec, Composer composer, int changed, int mask) {
        InfiniteRepeatableSpec repeated = ProgressDrawing.infinite(spec.animation);
        // converter.converter is the Compose TwoWayConverter that lets the transition animate
        // values other than floats.
        return new AnimationState(InfiniteTransitionKt.animateValue(transition, initialValue, targetValue, converter.converter, repeated,
                "ValueAnimation", composer, 0, 0));
    }

    /** transition.animateFloat(0, target, infiniteRepeatable(spec)). */
    public static AnimationState animateFloat(InfiniteTransition transition, float targetValue, RepeatableSpec spec, Composer composer) {
        InfiniteRepeatableSpec repeated = ProgressDrawing.infinite(spec.animation);
        // The start is fixed at 0, so a target of 360 sweeps from 0 to 360 on every repeat.
        return new AnimationState(InfiniteTransitionKt.animateFloat(transition, 0.0f, targetValue, repeated, "FloatAnimation", composer, 0, 0));
    }
}
