/*
 * Stores a bias and turns it into a rounded offset within free space, compared by exact float
 * value.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    public final int computeOffset(int i, int i2) {
        // Takes half the gap (second argument minus first) times 1 + bias, then rounds. With 20
        // and 100, bias -1 gives 0, bias 0 gives 40 and bias 1 gives 80.
        return Math.round(((i2 - i) / 2.0f) * (1.0f + this.bias));
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalBias)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.bias, ((VerticalBias) other).bias) == 0;
    }

    public final String toString() {
        return ToStringHelper.appendFloatAndClose(new StringBuilder("Vertical(bias="), this.bias, ')');
    }
}
