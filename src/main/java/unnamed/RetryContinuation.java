/*
 * Resumption state for RetryHandler.retry. invokeSuspend stores the resumed value in result, marks
 * labelBits and calls retry again with two null arguments and this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.IOException;

public final class RetryContinuation extends ContinuationImpl {
   public IOException error;
   public RetryHandler owner;
   public Payload session;
   public Object result;
   public int labelBits;
   public final RetryHandler repository;

   public RetryContinuation(RetryHandler repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.labelBits |= Integer.MIN_VALUE;
      return this.repository.retry(null, null, this);
   }
}
