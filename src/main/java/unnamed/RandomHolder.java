package unnamed;

/**
 * A source of random bits and bytes (SecureRandomSource); the int it is built with is the kind R8
 * gave its merged subclasses, which no caller reads.
 */
public abstract class RandomHolder {
    public final int kind;

    public RandomHolder(int kind) {
        this.kind = kind;
    }

    /** The given number of random low bits. */
    public abstract int nextBits(int bitCount);

    /** Puts count random bytes at the start of bytes and returns it. */
    public abstract byte[] xorRandomBytes(int count, byte[] bytes);
}
