/*
 * A transition state held in two Compose snapshot states with structural equality, both starting
 * at the constructor value. setCurrentState writes only valueState, and nothing in this class
 * writes savedState after construction, so the target keeps its initial value unless changed from
 * outside. Both transition callbacks do nothing.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;

public final class MutableStateHolder extends TransitionStateBase {
    public final MutableValue valueState;
    public final MutableValue savedState;

    public MutableStateHolder(Object obj) {
        super(5);
        TypeCheckerVariants typeCheckerVariants = TypeCheckerVariants.structuralEquality;
        this.valueState = IconButtonKt.mutableStateOf(obj, typeCheckerVariants);
        this.savedState = IconButtonKt.mutableStateOf(obj, typeCheckerVariants);
    }

    @Override
    public final Object getCurrentState() {
        return this.valueState.getValue();
    }

    @Override
    public final Object getTargetState() {
        return this.savedState.getValue();
    }

    @Override
    public final void setCurrentState(Object obj) {
        this.valueState.setValue(obj);
    }

    @Override
    public final void transitionConfigured(TransitionHandle transition) {
    }

    @Override
    public final void transitionRemoved() {
    }
}
