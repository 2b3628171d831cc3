/*
 * A continuation frame for a suspend call. When resumed, invokeSuspend stores the result, sets the
 * sign bit of label, and calls tk0.P again with this frame so the call can continue from its saved
 * state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
  public yo4 owner;
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    this.label |= Integer.MIN_VALUE;

    return tk0.P(null, this);
  }

  public SuspendContinuation(Continuation completion) {
    super(completion);
  }
}
