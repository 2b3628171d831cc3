/*
 * Continuation object for a suspending call to TypeCheckKt.continueWith, keeping its fields and
 * resume label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FunctionContinuation extends ContinuationImpl {
    public TakeWhileCollector state;
    public StateSlot owner;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object ob) {
        this.result = ob;
        // Sets the sign bit of label before re-entering continueWith with this object.
        this.label |= Integer.MIN_VALUE;
        return TypeCheckKt.continueWith(null, null, this);
    }

    public FunctionContinuation(Continuation cv) {
        super(cv);
    }
}
