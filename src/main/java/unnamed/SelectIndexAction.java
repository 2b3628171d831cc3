package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * A tab's click action: stores the tab's index in the state that holds the selected index.
 */
public final class SelectIndexAction implements Callback {
    public final int index;
    public final MutableState state;

    public SelectIndexAction(int index, MutableState state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
