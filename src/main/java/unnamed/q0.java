package unnamed;

/**
 * What rn2.b supplies; no member of it is called.
 */
public interface q0 {
}
