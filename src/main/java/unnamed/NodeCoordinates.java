package unnamed;

/**
 * The coordinates that ChangeListener.onChanged takes; no member of it is called.
 */
public interface NodeCoordinates {
}
