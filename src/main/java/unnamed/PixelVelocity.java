/*
 * Two-dimensional velocity in pixels per second, packed into one long: the raw bits of the x float
 * sit in the high 32 bits and those of the y float in the low 32. Static helpers unpack, combine
 * component by component and repack, so callers can work on the raw long. The class wraps the long
 * for equality and printing.
 */
package unnamed;

public final class PixelVelocity
{
    public final long packed;
    
    public PixelVelocity(final long packed) {
        this.packed = packed;
    }

    // bit 1 of the mask keeps this x, bit 2 keeps this y
    public static long copy(final long n, final float x, final float y, final int mask) {
        // Example: mask 1 with x = 2 and y = 3 keeps n's x and takes 3 for y.
        final float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int)(n >> 32)) : x;
        final float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)) : y;
        // The low half is masked with 0xFFFFFFFF so the sign-extended bits of a negative y's raw
        // int do not overwrite x in the high half.
        return (long)Float.floatToRawIntBits(newX) << 32 | (Float.floatToRawIntBits(newY) & 0xFFFFFFFFL);
    }

    public static final float x(final long n) {
        return Float.intBitsToFloat((int)(n >> 32));
    }

    public static final float y(final long n) {
        // The int cast keeps only the low 32 bits, which hold y's raw bits.
        return Float.intBitsToFloat((int)(n & 0xFFFFFFFFL));
    }
    
    public static final long minus(final long n, final long n2) {
        // Component-wise n minus n2; for example (3, 1) minus (1, 4) packs (2, -3).
        return (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(n >> 32)) - Float.intBitsToFloat((int)(n2 >> 32))) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(0xFFFFFFFFL & n2))) & 0xFFFFFFFFL);
    }

    public static final long plus(final long n, final long n2) {
        // Component-wise sum; the operands appear in order n2 then n, which does not change a
        // float sum.
        return (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(n2 >> 32)) + Float.intBitsToFloat((int)(n >> 32))) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(n & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
    }
    
    public static final long times(final float n, final long n2) {
        // Scales both components by n; for example a factor of 2 on (1.5, -2) gives (3, -4).
        return (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(n2 >> 32)) * n) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL)) * n) & 0xFFFFFFFFL);
    }
    
    public static String describe(final long n) {
        final StringBuilder sb = new StringBuilder("(");
        sb.append(Float.intBitsToFloat((int)(n >> 32)));
        sb.append(", ");
        sb.append(Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)));
        sb.append(") px/sec");
        return sb.toString();
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Compares the raw packed bits, so 0.0 and -0.0 components make values unequal, while NaNs
        // with identical bits are equal.
        return o instanceof PixelVelocity && this.packed == ((PixelVelocity)o).packed;
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }
    
    @Override
    public final String toString() {
        return describe(this.packed);
    }
}
