/*
 * Interface with a boolean query a() and an accessor b() that returns a q0.
 */
package unnamed;

public interface rn2 {
  boolean a();

  q0 b();
}
