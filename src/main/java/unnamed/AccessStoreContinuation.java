/*
 * Resume handle for a suspended AccessStore.sync call: invokeSuspend stores the delivered result,
 * sets the sign bit of label and calls sync again with this continuation, then returns Unit.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;

public final class AccessStoreContinuation extends ContinuationImpl {
    public final AccessStore accessStore;
    public Object result;
    public int label;

    public AccessStoreContinuation(AccessStore accessStore, ContinuationImpl continuation) {
        super(continuation);
        this.accessStore = accessStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        AccessStore.sync(this.accessStore, null, null, this);
        return Unit.INSTANCE;
    }
}
