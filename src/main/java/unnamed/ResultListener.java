package unnamed;

/**
 * The listener that ResultCallback.setListener takes; no member of it is called.
 */
public interface ResultListener {
}
