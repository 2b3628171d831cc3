package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/**
 * StateFlow.collectAsState() of compose-runtime with its default context, for callers that hold the
 * composer but pass no changed flags. It is Java because a Kotlin function that is not @Composable
 * cannot hand the composer on.
 */
public final class ComposeStates {
    private ComposeStates() {
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
