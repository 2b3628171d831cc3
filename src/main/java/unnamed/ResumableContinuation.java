/*
 * Stores the state of a suspended ResumableOwner call. invokeSuspend records the result, sets the
 * sign bit of label, and calls ResumableOwner.resume again with null and this continuation,
 * keeping state across the suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
  public ResumableState state;

  public Object result;

  public int label;

  public final ResumableOwner this$0;

  public ResumableContinuation(ResumableOwner resumableOwner, ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = resumableOwner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return this$0.resume(null, this);
  }
}
