/*
 * Holds the coroutine state for a suspend function of ResultProducer. It keeps the resumed result,
 * a label and saved locals across suspension points. On resume it re-enters ResultProducer.produce
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultSuspendContinuation extends ContinuationImpl {
    public ResultProducer savedOwner;
    public ProducerState savedState;
    public Object result;
    public int label;
    public final ResultProducer owner;

    public ResultSuspendContinuation(ResultProducer resultProducer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = resultProducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so produce carries on from
        // the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return ResultProducer.produce(this.owner, this);
    }
}
