package unnamed;

/**
 * Every byte value as its two lowercase hex digits, packed in one int: the first digit's char in
 * bits 8-15, the second's in bits 0-7 (kotlin.text's BYTE_TO_LOWER_CASE_HEX_DIGITS, which is
 * internal to the standard library).
 */
public final class HexTable {
    public static final int[] table = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int b = 0; b < 256; b++) {
            table[b] = (digits.charAt(b >> 4) << 8) | digits.charAt(b & 0xF);
        }
    }

    private HexTable() {
    }
}
