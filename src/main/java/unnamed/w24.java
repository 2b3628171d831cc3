package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * kotlinx.coroutines' ScopeCoroutine under its obfuscated name: m is uCont, the caller's
 * continuation, and r and s are afterCompletion and afterResume under the names its subclasses
 * override.
 */
public abstract class w24 extends ScopeCoroutine {
   public final Continuation m;

   public w24(Continuation uCont, CoroutineContext context) {
      super(context, uCont);
      this.m = uCont;
   }

   @Override
   protected final void afterCompletion(Object state) {
      r(state);
   }

   @Override
   protected final void afterResume(Object state) {
      s(state);
   }

   public abstract void r(Object state);

   public abstract void s(Object state);

   /** resumeCancellableWith: resumes with the result, through the continuation's dispatcher when it has one. */
   public static void resumeCancellableWith(Continuation continuation, Object result) {
      DispatchedContinuationKt.resumeCancellableWith(continuation, result);
   }
}
