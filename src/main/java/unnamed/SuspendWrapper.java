/*
 * Holds the resume state for a suspending call to vm.k. On resume it stores the incoming result,
 * sets the sign bit of label and calls owner.k again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {

    public int label;

    public vm savedReceiver;

    public Object result;

    public o94 savedState;

    public a75 savedValue;

    public final vm owner;

    public SuspendWrapper(vm owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered k call that it is resuming with this continuation
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.k(null, false, null, this);
    }
}
