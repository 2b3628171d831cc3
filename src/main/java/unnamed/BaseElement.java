package unnamed;

/**
 * Parent of NodeHolder; no member of it is called.
 */
public interface BaseElement {
}
