package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * A click action on one MutableState, chosen by kind: 24 and 25 pick the result screen's score
 * mode (answered only, overall); any other kind (9 the hint button, 10 the entry card) flips the
 * Boolean the state holds.
 */
public final class StateActionLambda implements Callback {
    public final int kind;
    public final MutableState state;

    public StateActionLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24:
                this.state.setValue(ScoreMode.ANSWERED_ONLY);
                break;
            case 25:
                this.state.setValue(ScoreMode.OVERALL);
                break;
            default:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
