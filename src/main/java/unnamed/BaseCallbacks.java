package unnamed;

/**
 * Parent of ScanCallbacks; no member of it is called.
 */
public interface BaseCallbacks {
}
