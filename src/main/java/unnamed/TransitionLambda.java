package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import kotlin.jvm.functions.Function1;

/**
 * The pop transitions of the navigation host, chosen by kind: 6 is the pop enter, 16 the pop exit.
 * They use the same timing as the forward ones (SwitchLambda2 2 and 3): a 180 ms fade in and a
 * 140 ms fade out.
 */
public final class TransitionLambda implements Function1 {
    public final int kind;

    public TransitionLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ((AnimatedContentTransitionScope) obj).getClass();
        if (this.kind == 6) {
            return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
        }
        return EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
    }
}
