package unnamed;

/**
 * A 3-state boolean.
 */
public enum TriState {
    /** Set to true */
    On,
    /** Set to false */
    Off,
    /** Tri-state or unknown */
    Indeterminate;

    TriState() {
    }
}
