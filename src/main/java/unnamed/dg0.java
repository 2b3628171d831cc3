package unnamed;

/**
 * Parent of ExceptionHandler; no member of it is called.
 */
public interface dg0 {
}
