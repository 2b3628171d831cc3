/*
 * Continuation for SuspendingHandler.handle, keeping its label, result and two saved values across
 * a suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public int labelState;
    public final SuspendingHandler owner;
    public Object result;
    public Object savedFirst;
    public Object savedSecond;

    public SuspendContinuation3(SuspendingHandler owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next handle call as a resume of this continuation rather
        // than a fresh call.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
