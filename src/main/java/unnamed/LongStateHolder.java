/*
 * Holds one state object that kk1.s0 creates from a kt1 wrapping 0L and from c33.J.
 */
package unnamed;

public final class LongStateHolder implements ge {
  public final p53 valueState = kk1.s0(
      new kt1(0L),
      c33.J
  );
}
