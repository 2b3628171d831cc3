/*
 * Coroutine continuation that re-enters one of two suspending calls, SessionRepository.refresh or
 * AbstractConnection.resumeWith, chosen by the constructor used. On each resume it stores the
 * incoming result, flags label, and calls the target with itself as the continuation, so the
 * target can read result and label from it.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public AbstractConnection owner;
    public HttpResponse current;
    public Object result;
    public int label;
    public final AbstractConnection connection;
    public SessionUser flowCollector;
    public final SessionRepository repository;

    public ResumeContinuation(AbstractConnection connection, Continuation completion) {
        super(completion);
        this.connection = connection;
        this.repository = null;
    }

    public ResumeContinuation(final SessionRepository owner, final Continuation continuation) {
        super(continuation);
        this.connection = null;
        this.repository = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption rather than a first call,
        // which follows the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        // Exactly one of repository and connection is non-null, because each constructor sets one
        // and nulls the other.
        if (this.repository != null) {
            return this.repository.refresh(null, false, this);
        }
        return this.connection.resumeWith(null, this);
    }
}
