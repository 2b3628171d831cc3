/*
 * Resumption frame for SupabaseUserSyncManager.fetchBookmarks. When resumed it re-enters that
 * method with itself as the continuation and wraps any finished value in an Outcome.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendWrapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SupabaseUserSyncManager owner;

    public SuspendWrapperContinuation(SupabaseUserSyncManager manager, ContinuationImpl continuation) {
        super(continuation);
        owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this frame as a resumption under the Kotlin coroutine convention.
        label |= 0x80000000;
        Object o = owner.fetchBookmarks(null, this);
        // The suspension marker is passed up unchanged so the caller suspends as well. Only a
        // completed result goes through Outcome.of.
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return Outcome.of(o);
    }
}
