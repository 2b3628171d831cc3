/*
 * Callback that runs one operation through the executor reached via dispatcher.owner.registry,
 * passing params, callback, mode, flags and request. It returns a list copy of what the executor
 * yields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.changelist.Operation;

public final class OperationCallable implements Callback {
    public final OperationCompleter dispatcher;
    public final int mode;
    public final Operation params;
    public final int flags;
    public final OperationRequest request;
    public final OperationCallback callback;

    public OperationCallable(OperationCompleter dispatcher, Operation params, OperationCallback callback, int mode, int flags, OperationRequest request) {
        this.dispatcher = dispatcher;
        this.params = params;
        this.callback = callback;
        this.mode = mode;
        this.flags = flags;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        // Null-checks dispatcher and callback before looking at mode.
        this.dispatcher.getClass();
        this.callback.getClass();
        int i = this.mode;
        if (i == 0) {
            // throw null raises a NullPointerException, so mode 0 never reaches the executor.
            throw null;
        } else {
            return CollectionsKt.toList(this.dispatcher.owner.registry.executor.execute(this.params, this.callback, i, this.flags, this.request));
        }
    }
}
