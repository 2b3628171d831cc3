/*
 * Continuation state for the manager's fetchTestSessions call. When that call resumes,
 * invokeSuspend records the result and re-enters fetchTestSessions with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SupabaseUserSyncManager manager;

    public SuspendCallContinuation2(SupabaseUserSyncManager supabaseUserSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = supabaseUserSyncManager;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        Object objFetchTestSessions = this.manager.fetchTestSessions(null, this);
        // A COROUTINE_SUSPENDED return passes through untouched; any other value is wrapped by
        // Outcome.of.
        return objFetchTestSessions == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchTestSessions : Outcome.of(objFetchTestSessions);
    }
}
