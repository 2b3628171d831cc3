/*
 * Holds the suspended state of a SessionRepository.resumeSession call, namely the flow, the last
 * result and the state label, and re-enters resumeSession when the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {
    public QuestionRepository3 flow;
    public Object result;
    public int label;
    public final SessionRepository repository;

    public ChainedContinuation(SessionRepository sessionRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells resumeSession that this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        return SessionRepository.resumeSession(this.repository, this);
    }
}
