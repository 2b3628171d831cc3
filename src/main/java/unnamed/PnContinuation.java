/*
 * Saves the suspended progress of QuestionRepository2.queryQuestions; resuming stores the result,
 * marks label with the sign bit and calls queryQuestions again with this continuation to continue
 * from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PnContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final QuestionRepository2 owner;

    public PnContinuation(QuestionRepository2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return QuestionRepository2.queryQuestions(this.owner, null, null, this);
    }
}
