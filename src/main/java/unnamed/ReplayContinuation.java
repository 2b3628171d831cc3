/*
 * Resumption state for ReplaySource.replay. invokeSuspend stores the resumed value in result,
 * marks labelBits and calls replay again with a null first argument and this object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplayContinuation extends ContinuationImpl {
   public ReplaySource owner;
   public Object result;
   public int labelBits;
   public final ReplaySource repository;

   public ReplayContinuation(ReplaySource repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.labelBits |= Integer.MIN_VALUE;
      return this.repository.replay(null, this);
   }
}
