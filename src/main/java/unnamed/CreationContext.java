package unnamed;

/**
 * What ResultFactory.create takes; no member of it is called.
 */
public interface CreationContext {
}
