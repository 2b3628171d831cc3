/*
 * Holds the coroutine state for QuestionRepository2.runUpdate. On resume it stores the result,
 * sets the sign bit of label so runUpdate carries on from the saved label, and returns runUpdate's
 * value directly, including COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final QuestionRepository2 owner;

    public SuspendUpdateContinuation(QuestionRepository2 questionRepository2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = questionRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return QuestionRepository2.runUpdate(this.owner, null, null, this);
    }
}
