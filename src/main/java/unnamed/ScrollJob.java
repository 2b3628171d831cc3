package unnamed;

/**
 * The descriptor that FieldInfo holds; no member of it is called.
 */
public interface ScrollJob {
}
