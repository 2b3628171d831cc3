/*
 * Random source backed by a shared SecureRandom. nextBits draws four fresh bytes on every call and
 * masks them to the requested width. xorRandomBytes fills a new buffer of i bytes and passes it to
 * ArrayUtils.copyInto with the caller's array.
 */
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomSource extends RandomHolder {

    /**
     * Single shared instance; the constructor passes 0 to RandomHolder.
     */
    public static final SecureRandomSource INSTANCE = new SecureRandomSource();

    @Override
    public final int nextBits(int i) {
        byte[] bArr = new byte[4];
        ((SecureRandom) SecureRandoms.RANDOM.getValue()).nextBytes(bArr);
        // For example, i = 8 gives mask 255, so only the bits of bArr[3] survive.
        int b0 = bArr[0] & 0xff;
        int b1 = bArr[1] & 0xff;
        int b2 = bArr[2] & 0xff;
        // big-endian int from the four bytes, keeping only the lowest i bits
        return (bArr[3] & 0xff | (b0 << 24 | b1 << 16 | b2 << 8)) & (1 << i) - 1;
    }

    @Override
    public final byte[] xorRandomBytes(int i, byte[] bArr) {
        byte[] bArr2 = new byte[i];
        ((SecureRandom) SecureRandoms.RANDOM.getValue()).nextBytes(bArr2);
        ArrayUtils.copyInto(bArr2, bArr, 0, 0, i);
        // Returns the caller's array, not the new buffer.
        return bArr;
    }

    public SecureRandomSource() {
        super(0);
    }
}
