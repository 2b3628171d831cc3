package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Holds state across suspension for a resumable call on the connection.
 */
public final class ResumeContinuation extends BaseContinuation {
    public AbstractConnection owner;
    public HttpResponse current;
    public Object result;
    public int label;
    public final AbstractConnection connection;

    public ResumeContinuation(AbstractConnection connection, Continuation completion) {
        super(completion);
        this.connection = connection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so resumeWith continues from
        // label and does not start over.
        this.label |= Integer.MIN_VALUE;
        return this.connection.resumeWith(null, this);
    }
}
