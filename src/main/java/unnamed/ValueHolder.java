/*
 * An immutable box around one object reference, which the constructor accepts even when it is
 * null.
 */
package unnamed;

public final class ValueHolder {
    public final Object wrapped;

    public ValueHolder(Object wrapped) {
        this.wrapped = wrapped;
    }
}
