package unnamed;

/**
 * Three-argument function type.
 */
public interface TriFunction extends oe1 {
  Object invoke(Object first, Object second, Object third);
}
