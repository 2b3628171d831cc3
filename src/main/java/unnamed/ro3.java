/*
 * Flow-style adapter over a db4. a hands the collector to j and always returns
 * COROUTINE_SUSPENDED, whatever j.a returned. b forwards context, capacity and overflow to us1.x
 * along with this.
 */
package unnamed;

public final class ro3 implements ab4, p71, of1 {
  public final db4 j;

  public ro3(db4 j) {
    this.j = j;
  }

  @Override
  public final Object a(q71 collector, we0 continuation) {
    this.j.a(collector, continuation);
    return pg0.COROUTINE_SUSPENDED;
  }

  @Override
  public final p71 b(fg0 context, int capacity, nu overflow) {
    return us1.x(this, context, capacity, overflow);
  }
}
