package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * A callback on a pair of states. Kind 1 ends a zoom slider drag: once the scale is back at 1
 * the zoomed view is no longer marked expanded.
 */
public final class StatePairLambda implements Callback {
    public final int kind;
    public final MutableState first;
    public final MutableState second;

    public StatePairLambda(int kind, MutableState first, MutableState second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        MutableState scale = this.first;
        MutableState expanded = this.second;
        if (((Number) scale.getValue()).floatValue() <= 1.0F) {
            expanded.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
