package unnamed;

/**
 * A TextUnit packed into a long, as Compose packs it: the unit type in bits 32 to 39 (0x100000000
 * for sp, 0x200000000 for em) and the float value's bits in the low 32 bits.
 */
public final class PackedTextUnit {
    private PackedTextUnit() {
    }

    /** The unit type bits (TextUnit.type). */
    public static long type(long packed) {
        return packed & 0xFF00000000L;
    }

    /** The value (TextUnit.value). */
    public static float value(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
