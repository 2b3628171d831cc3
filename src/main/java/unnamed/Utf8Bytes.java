package unnamed;

/**
 * Byte tests of the UTF-8 decoder.
 */
public final class Utf8Bytes {
    private Utf8Bytes() {
    }

    /**
     * True when b is not a continuation byte (10xxxxxx). Bytes are signed, so the continuation
     * bytes 0x80 to 0xBF are -128 to -65 and anything above -65 is not one.
     */
    public static boolean isNotTrailingByte(byte b) {
        return b > -65;
    }
}
