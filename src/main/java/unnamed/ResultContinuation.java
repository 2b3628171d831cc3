/*
 * Stores the state of a suspended ResultOwner call. invokeSuspend saves the incoming result, sets
 * the sign bit of label, and re-enters ResultOwner.resume with a null first argument and this
 * continuation. The cursor field carries a ResultCursor across the suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
  public int label;

  public ResultCursor cursor;

  public Object result;

  public final ResultOwner this$0;

  public ResultContinuation(ResultOwner resultOwner, Continuation continuation) {
    super(continuation);
    this.this$0 = resultOwner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this$0.resume(null, this);
  }
}
