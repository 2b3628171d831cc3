/*
 * Clears the owner's active flag when invoked and returns Unit. Both switch branches do the same
 * thing, so the variant value does not change the effect.
 */
package unnamed;

import kotlin.Unit;

public final class ResetFlagLambda extends LambdaBase implements Callback {
    public final int variant;
    public final ToggleState owner;

    /**
     * owner is the ToggleState changed on each invoke.
     */
    public ResetFlagLambda(ToggleState toggleState, int variant) {
        super(0);
        this.variant = variant;
        this.owner = toggleState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ToggleState toggleState = this.owner;
        switch (this.variant) {
            case 0:
                toggleState.active = false;
                return unit;
            default:
                toggleState.active = false;
                return unit;
        }
    }
}
