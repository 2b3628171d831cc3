/*
 * Coroutine continuation used to resume CommonFunctions.runSuspend, with fields for an iterator, a
 * value, the last result and a label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.Iterator;

public final class SuspendIteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Serializable value;
    public Object result;
    public int label;

    public SuspendIteratorContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return CommonFunctions.runSuspend(null, null, this);
    }
}
