/*
 * Continuation frame for SuspendHost.runSuspend that keeps locals in its fields across suspension.
 * On resume it stores the value and sets the sign bit of suspendFlags to mark the frame as
 * resumed. It then re-enters runSuspend with false, null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper2 extends ContinuationImpl {
    public boolean flag;
    public Object resumeValue;
    public final SuspendHost host;
    public int suspendFlags;
    public Object firstArg;
    public Object secondArg;
    public StateHolder stateRef;
    public ValueHolder2 iteratorRef;
    public LayoutHost layoutHost;
    public ValueHolder2 secondIteratorRef;

    public SuspendWrapper2(SuspendHost suspendHost, Continuation continuation) {
        super(continuation);
        this.host = suspendHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.host.runSuspend(false, null, this);
    }
}
