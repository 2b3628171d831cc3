package unnamed;

/**
 * The source type that CacheKey holds; no member of it is called.
 */
public interface SourceType {
}
