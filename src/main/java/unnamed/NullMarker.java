package unnamed;

/**
 * Marks an absent value.
 */
public final class NullMarker {
}
