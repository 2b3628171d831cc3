package unnamed;

/**
 * The context that ByteRangeReader.read takes; no member of it is called.
 */
public interface ReadContext {
}
