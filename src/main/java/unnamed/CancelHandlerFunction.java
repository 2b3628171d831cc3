/*
 * Wraps a PressListener so that running with index 0 calls onStart and any other index calls
 * onCancel, returning the Unit value either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelHandlerFunction extends LambdaBase implements Function0 {
  public final int index;

  public final PressListener callback;

  public CancelHandlerFunction(PressListener callback, int index) {
    super(0);
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    int index = this.index;
    Unit unit = n45.a;
    PressListener callback = this.callback;
    switch (index) {
      case 0:
        callback.onStart();
        return unit;
      default:
        callback.onCancel();
        return unit;
    }
  }
}
