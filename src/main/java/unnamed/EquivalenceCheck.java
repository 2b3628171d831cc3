package unnamed;

/** Decides whether two values count as the same. */
public interface EquivalenceCheck {
    boolean matches(Object a, Object b);
}
