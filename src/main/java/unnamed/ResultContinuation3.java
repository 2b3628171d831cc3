/*
 * Continuation frame for SuspendingSource.execute: each resumption stores the delivered value and
 * calls execute again with this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
    public final SuspendingSource owner;
    /**
     * Holds the value or failure delivered on resumption, for execute to read when it re-enters.
     */
    public Object result;
    public int label;

    public ResultContinuation3(SuspendingSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
