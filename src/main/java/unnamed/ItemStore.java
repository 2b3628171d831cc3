package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A store of loaded items: the loader turns a request into the loaded value, which is published both
 * to the session's Compose state and to a StateFlow. reset clears both before a reload.
 */
public final class ItemStore {
    /** The Compose-facing side of the store. */
    public static final class Session {
        public final MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final Session session = new Session();
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
    public final Function1<Object, Object> loader;

    public ItemStore(Function1<Object, Object> loader) {
        this.loader = loader;
    }

    /** Clears the published value in both the session and the stream. */
    public static void reset(ItemStore store) {
        store.session.state.setValue(null);
        store.stateFlow.setValue(null);
    }

    /** Loads the value for the request. */
    public static Object load(ItemStore store, Object request) {
        return store.loader.invoke(request);
    }
}
