/*
 * A continuation for QuestionRepository2.continueWith. When resumed, it stores the result, sets
 * the top bit of label, and calls continueWith again with source, null and itself, returning what
 * that call returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final QuestionRepository source;

    public ResultContinuation2(QuestionRepository source, ContinuationImpl result) {
        super(result);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return QuestionRepository2.continueWith(this.source, null, this);
    }
}
