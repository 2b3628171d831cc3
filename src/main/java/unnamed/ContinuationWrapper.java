/*
 * The continuation for SolverRepository2.loadByKey. On resume it stores the result and sets the
 * label's sign bit, which marks the call as a resumption. It then re-enters loadByKey with itself,
 * passes COROUTINE_SUSPENDED straight through, and wraps any other value with Outcome.of.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final SolverRepository2 owner;

    public ContinuationWrapper(SolverRepository2 solverRepository2, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = solverRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object outcome = this.owner.loadByKey(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Outcome.of(outcome);
    }
}
