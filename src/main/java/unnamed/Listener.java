package unnamed;

/**
 * Parent of ResultHandler; no member of it is called.
 */
public interface Listener {
}
