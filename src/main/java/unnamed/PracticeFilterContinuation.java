/*
 * Resumption frame for PracticeQuestionRepository.loadQuestions. When resumed it stores the
 * incoming result and calls loadQuestions again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.example.domain.model.PracticeFilter;

public final class PracticeFilterContinuation extends ContinuationImpl {
    public PracticeFilter filter;
    public Object result;
    public int label;
    public final PracticeQuestionRepository owner;

    public PracticeFilterContinuation(PracticeQuestionRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label follows the Kotlin coroutine convention that marks this
        // frame as a resumption the method recognises as its own.
        label |= 0x80000000;
        return owner.loadQuestions(null, this);
    }
}
