package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final QBankInstaller installer;

   public SuspendCallContinuation(QBankInstaller installer, ContinuationImpl completion) {
      super(completion);
      this.installer = installer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks a resumed call before it re-enters clearQbankCache
      // with this continuation.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.installer.clearQbankCache(null, this);
      // The suspension marker is passed up unchanged. Any other result is wrapped in Outcome.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Outcome.of(outcome);
   }
}
