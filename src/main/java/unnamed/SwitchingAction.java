/*
 * Zero-argument callback that calls a stored Function1 with a LibraryInfo. Index 0 passes only the
 * value's id, while index 1 and any other index pass the whole value. Every branch returns n45.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchingAction implements Callback {
  public final Function1 callback;
  public final LibraryInfo value;
  public final int index;

  public SwitchingAction(Function1 callback, LibraryInfo value, int index) {
    this.index = index;
    this.callback = callback;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0:
        this.callback.invoke(this.value.id);
        return n45.a;
      case 1:
        this.callback.invoke(this.value);
        return n45.a;
      default:
        this.callback.invoke(this.value);
        return n45.a;
    }
  }
}
