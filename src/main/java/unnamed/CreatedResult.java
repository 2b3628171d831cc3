package unnamed;

/**
 * What ResultFactory.create returns; no member of it is called.
 */
public interface CreatedResult {
}
