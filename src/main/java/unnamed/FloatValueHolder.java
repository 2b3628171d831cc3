/*
 * Link in a ChainLink sequence that holds a single mutable float.
 */
package unnamed;

public final class FloatValueHolder extends ChainLink {
    public float value;

    public FloatValueHolder(float value) {
        this.value = value;
    }

    @Override
    public final ChainLink getNext() {
        // Returns a new holder with a copy of the current value, so later changes to either holder
        // do not affect the other.
        return new FloatValueHolder(this.value);
    }

    @Override
    public final void setNext(ChainLink chainLink) {
        chainLink.getClass();
        // Throws NullPointerException for null and ClassCastException for a link that is not a
        // FloatValueHolder. Otherwise only the value is copied into this holder.
        this.value = ((FloatValueHolder) chainLink).value;
    }
}
