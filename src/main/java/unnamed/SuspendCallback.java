/*
 * Holds the state of a suspended SuspendingHandler.invoke call, with fields keeping the handler
 * and two longs across suspension. On resumption, invokeSuspend stores the result, sets the
 * label's top bit and calls invoke(0, 0, this) on the owner.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallback extends ContinuationImpl {
    public SuspendingHandler handler;
    public long firstValue;
    public long secondValue;
    public Object result;
    public int label;
    public final SuspendingHandler owner;

    public SuspendCallback(SuspendingHandler r1, ContinuationImpl continuation) {
        super(continuation);
        this.owner = r1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(0L, 0L, this);
    }
}
