/*
 * Handles one resumption through an atomic decision field. It either records that the result came
 * first or forwards the result when the decision is already 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ResumeOnceContinuation extends w24 {
   public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeOnceContinuation.class,
           "_decision$volatile");
   private volatile int _decision$volatile;

   public ResumeOnceContinuation(Continuation continuation, CoroutineContext context) {
      super(continuation, context);
   }

   @Override
   public final void r(Object result) {
      this.s(result);
   }

   @Override
   public final void s(Object result) {
      AtomicIntegerFieldUpdater updater;
      do {
         updater = decisionUpdater;
         int decision = updater.get(this);
         // Decision 0 means nothing has happened yet: the loop retries until a compare-and-set
         // stores 2, then returns without forwarding. A stored 1 sends the result on via
         // ExitDialogLabels.N0. Any other value, including a second call that finds 2, reaches
         // xe.s with "Already resumed".
         if (decision != 0) {
            if (decision == 1) {
               ExitDialogLabels.N0(ti1.K(this.m), bg5.R(result));
               return;
            }
            xe.s("Already resumed");
            return;
         }
      } while (!updater.compareAndSet(this, 0, 2));
   }
}
