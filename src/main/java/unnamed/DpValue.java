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

    /** Dp equality of two raw dp values (Dp's equals on the unboxed float). */
    public static boolean isEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** Dp's text form: "Dp.Unspecified" for NaN, otherwise the value with ".dp", e.g. "54.0.dp". */
    public static String describe(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
