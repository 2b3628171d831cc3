/*
 * Suspended state of the coroutine that starts a text input session: it stores the resume value
 * and label, and on resumption re-enters TextInputSessionKt.start with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SessionFrame extends ContinuationImpl
{
    public Object result;
    public int label;
    
    public SessionFrame(final Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        TextInputSessionKt.start(null, null, this);
        // Always reports suspension to its caller, whatever start returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
