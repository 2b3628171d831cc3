package unnamed;

/**
 * The default spec that DefaultSpecs holds; only its cachedSize is set.
 */
public final class SpecMessage {
    public int cachedSize;
}
