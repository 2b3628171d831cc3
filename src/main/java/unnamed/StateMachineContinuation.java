/*
 * Continuation frame used by RealtimeChannel.subscribe. It holds the resumed result, the label and
 * an owner slot, and each resume re-enters subscribe with this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
  public final RealtimeChannel machine;
  public Object result;
  public int label;
  public RealtimeChannel owner;

  public StateMachineContinuation(RealtimeChannel machine, ContinuationImpl completion) {
    super(completion);
    this.machine = machine;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit flags the label, following the Kotlin coroutine convention that lets
    // subscribe tell a resume apart from a fresh call.
    this.label |= Integer.MIN_VALUE;
    return this.machine.subscribe(this);
  }
}
