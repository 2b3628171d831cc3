package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * StateFlow.collectAsState() under an invented holder name. The state that collectAsState
 * produces is a MutableState (produceState's), which is how the screens hold it.
 */
public final class StateFlows {
    private StateFlows() {
    }

    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
