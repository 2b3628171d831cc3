package unnamed;

/**
 * The byte store of the encoder's second variant: the value goes to the given index of the array.
 */
public final class UnsafeAccess {
    private UnsafeAccess() {
    }

    public static void putByte(byte[] target, long index, byte value) {
        target[(int) index] = value;
    }
}
