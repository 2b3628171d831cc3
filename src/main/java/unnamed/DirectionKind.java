package unnamed;

/**
 * The direction that Position holds; no member of it is called.
 */
public interface DirectionKind {
}
