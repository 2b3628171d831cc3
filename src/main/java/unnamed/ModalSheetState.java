/*
 * Sheet state built around an AnchoredDraggableState, which holds the current SheetValue and
 * animates moves between values. The constructor rejects an initial value that conflicts with
 * skipPartiallyExpanded. It wires density-based positional and velocity thresholds, the default
 * sheet animation spec, an exponential decay and the caller's confirmValueChange callback. The
 * hide and expand methods follow suspend conventions: they return COROUTINE_SUSPENDED while
 * animating and Unit once finished.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.ui.unit.Density;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.SheetValue;
import kotlin.Unit;

public final class ModalSheetState {
    public final AnchoredDraggableState anchoredState;
    public final boolean skipPartiallyExpanded;

    public ModalSheetState(boolean skipPartiallyExpanded, Density density, SheetValue initialValue, Function1 confirmValueChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        // Starting at PartiallyExpanded is refused when partial expansion is skipped.
        if (skipPartiallyExpanded && initialValue == SheetValue.PartiallyExpanded) {
            Preconditions.fail("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
            throw null;
        }
        AnimationSpec animationSpecImpl = SheetDefaults.AnimationSpec;
        this.anchoredState = new AnchoredDraggableState(initialValue, new PositionalThreshold(21, density), new VelocityThreshold(9, density), animationSpecImpl, DecayAnimationSpecKt.exponentialDecay(1.0f, 0.1f), confirmValueChange);
    }

    /**
     * Uses the draggable state's last recorded velocity, so a drag's speed carries into the
     * animation. It passes the suspended marker through and otherwise yields Unit.
     */
    public static Object animateTo(ModalSheetState modalSheetState, SheetValue sheetValue, LambdaBase2 lambdaBase2) {
        AnchoredDraggableState anchoredDraggableState = modalSheetState.anchoredState;
        Object b = AnchoredDraggableKt.animateToWithDecay(anchoredDraggableState, sheetValue, anchoredDraggableState.getLastVelocity(), lambdaBase2);
        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }
        return Unit.INSTANCE;
    }

    public final Object hide(LambdaBase2 lambdaBase2) {
        Object animateTo = animateTo(this, SheetValue.Hidden, lambdaBase2);
        if (animateTo == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return animateTo;
        }
        return Unit.INSTANCE;
    }

    public final boolean isVisible() {
        // True for any current value other than Hidden.
        return this.anchoredState.getCurrentValue() != SheetValue.Hidden;
    }

    public final Object expand(LambdaBase2 lambdaBase2) {
        // Targets PartiallyExpanded rather than a fully expanded value. When skipPartiallyExpanded
        // is set, it reports unsupported and returns null instead.
        if (!this.skipPartiallyExpanded) {
            Object animateTo = animateTo(this, SheetValue.PartiallyExpanded, lambdaBase2);
            if (animateTo == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return animateTo;
            }
            return Unit.INSTANCE;
        }
        Preconditions.unsupported("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
        return null;
    }
}
