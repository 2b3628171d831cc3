/*
 * Job that returns false from childCancelled, so a failing child does not cancel it.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class NoOpExceptionHandler extends JobImpl {
   public NoOpExceptionHandler(Job parent) {
      super(parent);
   }

   @Override
   public final boolean childCancelled(Throwable cause) {
      return false;
   }
}
