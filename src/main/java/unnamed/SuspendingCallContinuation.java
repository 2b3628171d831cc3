/*
 * Holds the spilled locals and the resume value for SessionRepository.runSuspend. On resumption it
 * records the value and re-enters runSuspend with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public boolean spilledFlag;
    public Object spilledValue;
    public SpilledLocal spilledLocal;
    public int result;

    public Object resumeValue;
    public Serializable serializableState;

    public int sizeCount;
    public final SessionRepository repository;

    public SuspendingCallContinuation(SessionRepository sessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = sessionRepository;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Setting the sign bit of result lets runSuspend tell a resumption from a first call.
        this.result |= Integer.MIN_VALUE;
        return SessionRepository.runSuspend(this.repository, false, this);
    }
}
