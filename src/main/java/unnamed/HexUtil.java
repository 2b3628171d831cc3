package unnamed;

import okhttp3.internal.Util;

/**
 * okhttp's Util under an invented name: the value of one hex digit (-1 when the character is not
 * one) and the shared empty byte array.
 */
public final class HexUtil {
    public static final byte[] EMPTY_BYTES = Util.EMPTY_BYTE_ARRAY;

    private HexUtil() {
    }

    public static int hexDigit(char c) {
        return Util.parseHexDigit(c);
    }
}
