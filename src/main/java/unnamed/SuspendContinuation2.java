/*
 * Continuation frame for SessionRepositoryImpl.createSessionFromSet. sessionKey, mode and index
 * hold values across a suspension, result receives the resumed value, and stateBits is the frame's
 * state word.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.example.domain.model.SessionMode;

public final class SuspendContinuation2 extends ContinuationImpl {
    public final SessionRepositoryImpl owner;
    public String sessionKey;
    public SessionMode mode;
    public int index;
    public Object result;
    public int stateBits;

    public SuspendContinuation2(SessionRepositoryImpl sessionRunner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sessionRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit while keeping the lower bits, so 1 becomes 0x80000001, then re-enters
        // createSessionFromSet with this frame and null or 0 for the other arguments.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.createSessionFromSet(null, null, 0, null, this);
    }
}
