/*
 * Completion callback for a JobHandle, with behavior fixed by variant. Variant 0 calls complete,
 * variant 1 calls completeWith(null), and any other value cancels the job with a
 * CancellationException carrying the cause's message. A null cause in that last case leaves the
 * job untouched.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.concurrent.CancellationException;

public final class CancelHandler extends LambdaBase implements Function1 {
   public final int variant;
   public final JobHandle job;

   public CancelHandler(JobHandle job, int variant) {
      super(1);
      this.variant = variant;
      this.job = job;
   }

   @Override
   public final Object invoke(Object cause) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      JobHandle job = this.job;
      switch(variant) {
      case 0:
         job.complete();
         return unit;
      case 1:
         job.completeWith((Object)null);
         return unit;
      default:
         Throwable error = (Throwable)cause;
         if(error != null) {
            job.cancel(new CancellationException(error.getMessage()));
         }

         return unit;
      }
   }
}
