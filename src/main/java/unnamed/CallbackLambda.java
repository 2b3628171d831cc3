package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The no-argument buttons of the medical library reader, each resetting one state: kind 0 clears
 * the topic filter back to "All", kind 1 leaves the selected topic (back to the section list) and
 * kind 6 closes the article side panel.
 */
public final class CallbackLambda implements Callback {
    public final int kind;
    public final MutableState state;

    public CallbackLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue("All");
                break;
            case 1:
                this.state.setValue(null);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
