/*
 * Holds a suspended call's progress for SuspendTarget.run and re-enters that method when the call
 * resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl {
    public boolean flag;
    public ReadResult mutex;
    public Object result;
    public int label;
    public final SuspendTarget owner;

    public SuspendingContinuation(SuspendTarget owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this continuation as resumed
        this.label |= 0x80000000;
        // Hands this same frame back to run, carrying the stored result and the marked label.
        return SuspendTarget.run(this.owner, false, this);
    }
}
