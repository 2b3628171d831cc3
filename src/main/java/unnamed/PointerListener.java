package unnamed;

/**
 * A node told of each TouchEvent while enabled (TouchListener); readOnly says whether it may change
 * what it is attached to.
 */
public interface PointerListener {
    boolean isEnabled();

    boolean isReadOnly();

    void handleEvent(TouchEvent event);
}
