package unnamed;

/**
 * The event that EventCallback.onEvent receives; no member of it is called.
 */
public interface Event {
}
