package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

/**
 * StateFlow.collectAsState() and CoroutineScope.launch under the names the recovery and sign-up
 * screens (MiscUtils) use; both hand on to ComposeStates and ContextRunner.
 */
public final class FlowSupport {
    private FlowSupport() {
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        return ComposeStates.collectAsState(flow, composer);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return ContextRunner.launch(scope, context, block, mask);
    }
}
