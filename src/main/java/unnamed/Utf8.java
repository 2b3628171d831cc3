/*
 * Computes the UTF-8 byte length of a Java string and holds a shared Utf8Codec chosen once at
 * class load. The scan skips an ASCII prefix quickly and then adds the extra bytes each character
 * needs.
 */
package unnamed;

public abstract class Utf8 {
    /**
     * Codec variant 1 is used only with Unsafe support, little-endian order and a non-Android
     * environment; otherwise variant 0.
     */
    public static final Utf8Codec IMPL = (Platform.hasUnsafe && Platform.isLittleEndian && !Environment.isAndroid()) ? new Utf8Codec(1) : new Utf8Codec(0);

    public static int encodedLength(String sequence) {
        int length = sequence.length();
        int index = 0;
        while (index < length && sequence.charAt(index) < 128) {
            index++;
        }
        int utf8Length = length;
        while (index < length) {
            char c = sequence.charAt(index);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 when c exceeds 127, so 'é' (233) adds one byte, for two in
                // total.
                utf8Length += (127 - c) >>> 31;
                index++;
            } else {
                // One extra byte per two-byte char, two per three-byte char; a surrogate pair counts as four bytes.
                int totalLength = sequence.length();
                while (index < totalLength) {
                    char ch = sequence.charAt(index);
                    if (ch < 2048) {
                        utf8Length += (127 - ch) >>> 31;
                    } else {
                        utf8Length += 2;
                        if (55296 <= ch && ch <= 57343) {
                            // A code point below 65536 means a lone surrogate; a valid pair adds 2
                            // to its two counted chars and skips the low half.
                            if (Character.codePointAt(sequence, index) < 65536) {
                                throw new UnpairedSurrogateException(index, totalLength);
                            }
                            index++;
                        }
                    }
                    index++;
                }
            }
        }
        // A total past Integer.MAX_VALUE wraps below length; the message adds 2^32 back.
        if (utf8Length >= length) {
            return utf8Length;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
    }
}
