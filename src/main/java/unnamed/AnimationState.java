package unnamed;

import androidx.compose.runtime.State;

/**
 * A running value of a progress indicator's infinite transition (the State that animateFloat or
 * animateValue returns).
 */
public final class AnimationState {
    public final State state;

    public AnimationState(State state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }

    public float floatValue() {
        return ((Number) state.getValue()).floatValue();
    }
}
