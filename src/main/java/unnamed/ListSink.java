package unnamed;

/**
 * Parent of ListCallback; no member of it is called.
 */
public interface ListSink {
}
