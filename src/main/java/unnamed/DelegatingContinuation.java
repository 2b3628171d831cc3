/*
 * Continuation frame for the suspending SessionRepository.load. It keeps the collector and the
 * last result between suspensions so that load can resume where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public QuestionRepository3 flowCollector;
    public Object result;
    public int stateBits;
    public final SessionRepository this$0;

    public DelegatingContinuation(SessionRepository repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells load that it is being resumed through this frame rather than
        // called fresh.
        this.stateBits |= Integer.MIN_VALUE;
        return SessionRepository.load(this.this$0, this);
    }
}
