package unnamed;

/**
 * Holds a single wrapped value.
 */
public final class ValueHolder {
    public final HeldValue wrapped;

    public ValueHolder(HeldValue wrapped) {
        this.wrapped = wrapped;
    }
}
