/*
 * Single-entry lookup keyed by b's key, compared by identity. t reports whether a key is that
 * exact object, and x returns b's value only for that key; any other key makes x throw.
 */
package unnamed;

public final class rp extends pi1 {
  public sp2 b;

  @Override
  public final boolean t(fj3 key) {
    return key == this.b.getKey();
  }

  @Override
  public final Object x(fj3 key) {
    if (key != this.b.getKey()) {
      sj1.g0("Check failed.");
      throw null;
    }
    return this.b.getValue();
  }
}
