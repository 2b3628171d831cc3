package unnamed;

/**
 * Parent of SingletonKey; no member of it is called.
 */
public interface Marker {
}
