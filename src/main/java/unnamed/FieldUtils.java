package unnamed;

/**
 * Field elements of GF(2^255 - 19) as the Ed25519 tables keep them: ten limbs of alternately 26
 * and 25 bits, least significant first.
 */
public final class FieldUtils {
    private static final int[] START = {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
    private static final int[] SHIFT = {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
    private static final int[] MASK = {0x3ffffff, 0x1ffffff};

    private FieldUtils() {
    }

    /** The 32 little-endian bytes of a field element as its ten limbs. */
    public static long[] toLongArray(byte[] bytes) {
        long[] limbs = new long[10];
        for (int i = 0; i < 10; i++) {
            int at = START[i];
            long word = (bytes[at] & 0xffL) | (bytes[at + 1] & 0xffL) << 8 | (bytes[at + 2] & 0xffL) << 16 | (bytes[at + 3] & 0xffL) << 24;
            limbs[i] = (word >> SHIFT[i]) & MASK[i & 1];
        }
        return limbs;
    }
}
