package unnamed;

/**
 * A field of flag bits: it starts at bit and spans width bits (BitFlag is one bit wide).
 */
public abstract class FlagBase {
    public final int bit;
    public final int width;

    public FlagBase(int bit, int width) {
        this.bit = bit;
        this.width = width;
    }
}
