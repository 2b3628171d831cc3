package unnamed;

/**
 * The value that ro0.I takes; no member of it is called.
 */
public interface vr4 {
}
