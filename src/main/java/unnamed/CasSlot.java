/*
 * Wraps one volatile reference that is swapped atomically through a field updater bound to the
 * field a.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CasSlot {

   public static final AtomicReferenceFieldUpdater VALUE_UPDATER;

   // Looked up by name through VALUE_UPDATER
   public volatile Object a;

   /**
    * Returns true on a successful swap and false once the slot holds anything other than expected;
    * the comparison is by reference identity.
    */
   public final boolean compareAndSetValue(Object expected, Object update) {
      // Retries while the slot still holds the expected value
      do {
         AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
         if (!updater.compareAndSet(this, expected, update)) {
            if (updater.get(this) == expected) {
               continue;
            }

            return false;
         }

         return true;
      } while (true);
   }

   @Override
   public String toString() {
      return String.valueOf(this.a);
   }

   static {
      VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(CasSlot.class, Object.class, "a");
   }
}
