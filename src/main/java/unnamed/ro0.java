/*
 * Extends pw1 with I, which takes a vr4 and returns an Object, and with a no-argument k.
 */
package unnamed;

public interface ro0 extends pw1 {
  Object I(vr4 value);

  Object k();
}
