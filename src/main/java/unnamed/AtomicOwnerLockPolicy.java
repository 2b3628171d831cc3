/*
 * Works as a non-blocking lock built on one compare-and-set slot: tryAcquire succeeds only while
 * the slot is empty, and release clears it without waking any waiter.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicOwnerLockPolicy extends LockPolicy {
   /**
    * Null means unlocked. Every acquirer stores the same ACQUIRED marker, so the slot does not
    * record which request holds it.
    */
   public final AtomicReference owner = new AtomicReference((Object)null);

   @Override
   public final boolean tryAcquire(LockRequest request) {
      AtomicReference owner = this.owner;
      if (!owner.compareAndSet((Object)null, ConstraintFactory.ACQUIRED)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final Continuation[] release(LockRequest request) {
      this.owner.set((Object)null);
      return DelayUtils.EMPTY_CONTINUATIONS;
   }
}
