/*
 * A Callback that stores its QuestionStatus into the given MutableState when invoked, which lets a
 * composable observing that state recompose. Every mode, including 0, takes the same path and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import com.example.domain.model.QuestionStatus;

public final class SetStatusAction implements Callback {
    public final int mode;
    public final QuestionStatus status;
    public final MutableState statusState;

    public SetStatusAction(QuestionStatus status, MutableState statusState, int mode) {
        this.mode = mode;
        this.status = status;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.statusState;
        QuestionStatus questionStatus = this.status;
        // No mode has behaviour of its own, so every value of mode sets the state.
        switch (this.mode) {
            case 0:
            default:
                mutableState.setValue(questionStatus);
                return unit;
        }
    }
}
