package unnamed;

// A readable state whose value can also be replaced.
public interface MutableState extends ReadableState {
    /**
     * Replaces the current value.
     */
    void setValue(Object obj);
}
