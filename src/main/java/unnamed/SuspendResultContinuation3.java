/*
 * Holds a suspended connect call's state across a pause: socket, channel, reconnecting flag,
 * resume result and step label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.text.platform.DispatcherKt;

public final class SuspendResultContinuation3 extends ContinuationImpl {
    public DispatcherKt socket;
    public ScopeHandle channel;
    public boolean reconnecting;
    public Object result;
    public int label;

    public SuspendResultContinuation3(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the highest bit of label, keeping the lower bits, before calling connect again with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return ConnectionKt.connect(null, false, null, this);
    }
}
