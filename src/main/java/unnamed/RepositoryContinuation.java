/*
 * Holds the suspended state of syncAnswerAttempt on SupabaseUserSyncManager, with attempt,
 * sessionDao and sessionId keeping their values across a suspension. On resume, invokeSuspend
 * stores the result, sets the sign bit of resultState and calls syncAnswerAttempt again with a
 * null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.example.data.local.dao.SessionDao;
import com.example.data.local.userdata.entity.AnswerAttemptEntity;

public final class RepositoryContinuation extends ContinuationImpl {
    public AnswerAttemptEntity attempt;
    public SessionDao sessionDao;
    public long sessionId;

    public final SupabaseUserSyncManager repository;
    public Object result;

    public int resultState;

    public RepositoryContinuation(SupabaseUserSyncManager supabaseUserSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.repository = supabaseUserSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.repository.syncAnswerAttempt(null, this);
    }
}
