/*
 * Returns, as a boxed Boolean, whether bit number `bit` is set in a given int: for example, bit 3
 * of 8 is set.
 */
package unnamed;

public final class BitFlag extends FlagBase {
    public BitFlag(int i, int i2) {
        super(i, i2);
    }

    public final Boolean isBitSet(int i) {
        return Boolean.valueOf(((1 << this.bit) & i) != 0);
    }
}
