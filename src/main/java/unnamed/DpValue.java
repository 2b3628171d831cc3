package unnamed;

/**
 * A boxed dp length, compared by its value (coerceAtLeast on Dp boxes its arguments).
 */
public final class DpValue implements Comparable<DpValue> {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(DpValue other) {
        return Float.compare(value, other.value);
    }
}
