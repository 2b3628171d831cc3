/*
 * Coroutine continuation that re-enters SupabaseUserSyncManager.fetchProgress after a suspension.
 * It stores the resumed result and marks its label before calling back in.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SupabaseUserSyncManager owner;

   public FetchContinuation(SupabaseUserSyncManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call to fetchProgress as a resumption, with
      // placeholder arguments.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.fetchProgress(null, null, false, this);
      // A suspension marker is passed back unchanged, and any other value is wrapped by
      // Outcome.of.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Outcome.of(outcome);
   }
}
