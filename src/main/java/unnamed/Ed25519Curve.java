/*
 * Derives the Ed25519 field and curve constants with BigInteger arithmetic on affine points, and
 * tabulates multiples of the base point once, in the static initializer. A point is an AssetIndex
 * whose primary field is x and whose secondary field is y. add2 combines two points, and
 * toPrecomputed turns a point into three 32-byte little-endian field values for
 * FieldUtils.toLongArray. Every value handed to toLittleEndian32 is reduced mod p first, which
 * keeps it below 2^255.
 */
package unnamed;

import java.math.BigInteger;

/** Ed25519 curve constants and precomputed multiples of the base point. */
public abstract class Ed25519Curve {
    public static final BigInteger prime = BigInteger.valueOf(2).pow(255).subtract(BigInteger.valueOf(19));
    public static final BigInteger curveD = BigInteger.valueOf(-121665)
            .multiply(BigInteger.valueOf(121666).modInverse(prime))
            .mod(prime);
    public static final BigInteger twoD = BigInteger.valueOf(2).multiply(curveD).mod(prime);
    public static final long[] dBytes;
    public static final long[] twoDBytes;
    public static final long[] sqrtMinusOneBytes;
    public static final PrecomputedPoint[][] precomputedTable;
    public static final PrecomputedPoint[] baseTable;

    static {
        BigInteger primeMinusOneMinus = prime.subtract(BigInteger.ONE); // p-1
        BigInteger primeMinusOneDivFour = primeMinusOneMinus.divide(BigInteger.valueOf(4)); // (p-1) / 4
        // The square of 2^((p-1)/4) is 2^((p-1)/2). Because p is 5 mod 8, 2 is not a square mod p,
        // so that power is -1 and this value is a square root of -1.
        BigInteger sqrtMinusOne = BigInteger.valueOf(2).modPow(primeMinusOneDivFour, prime); // 2^((p-1) / 4)

        // Base
        BigInteger y0 = BigInteger.valueOf(4).multiply(BigInteger.valueOf(5).modInverse(prime)).mod(prime);
        // Despite its name, x0 holds x squared, solved from the curve equation as (y^2 - 1) /
        // (d*y^2 + 1). It is left unreduced, and the modPow and mod steps that follow absorb that.
        BigInteger x0 = y0.pow(2)
                .subtract(BigInteger.ONE)
                .multiply(y0.pow(2).multiply(curveD).add(BigInteger.ONE).modInverse(prime));
        // Because p is 5 mod 8, raising to (p+3)/8 gives either a true root or a root that is off
        // by a factor of sqrt(-1).
        BigInteger x0Sqrt = x0.modPow(prime.add(BigInteger.valueOf(3)).divide(BigInteger.valueOf(8)), prime);

        // If the candidate does not square to x0, multiply it by sqrt(-1)
        BigInteger whoCare = x0Sqrt.pow(2).subtract(x0).mod(prime);
        if (!whoCare.equals(BigInteger.ZERO)) {
            x0Sqrt = x0Sqrt.multiply(sqrtMinusOne).mod(prime);
        }

        // Of the two roots x and p - x, only the even one is kept.
        if (x0Sqrt.testBit(0)) { // If odd
            x0Sqrt = prime.subtract(x0Sqrt);
        }

        AssetIndex baseCurve = new AssetIndex(16);
        baseCurve.primary = x0Sqrt;
        baseCurve.secondary = y0;

        dBytes = FieldUtils.toLongArray(toLittleEndian32(curveD));
        twoDBytes = FieldUtils.toLongArray(toLittleEndian32(curveD.multiply(BigInteger.valueOf(2)).mod(prime)));
        sqrtMinusOneBytes = FieldUtils.toLongArray(toLittleEndian32(sqrtMinusOne));

        // Row i holds 1·256^i·B through 8·256^i·B. The inner loop keeps adding the row base, and
        // then eight doublings multiply the base by 256 for the next row. For example,
        // precomputedTable[1][2] is 3·256·B.
        precomputedTable = new PrecomputedPoint[32][8];

        AssetIndex b = baseCurve;
        for (int i = 0; i < 32; i++) {
            AssetIndex bi = b;

            for (int j = 0; j < 8; j++) {
                precomputedTable[i][j] = toPrecomputed(bi);
                bi = add2(bi, b);
            }

            for (int j = 0; j < 8; j++) {
                b = add2(b, b);
            }
        }

        b = baseCurve;
        AssetIndex b2 = add2(b, b);
        baseTable = new PrecomputedPoint[8];

        for (int i = 0; i < 8; i++) {
            baseTable[i] = toPrecomputed(b);

            // Each step adds 2B, so the table holds the odd multiples B, 3B, 5B and so on up to
            // 15B.
            b = add2(b, b2);
        }
    }


    /**
     *
     * point_add(u, v):
     * a = u.y * v.x
     * b = u.x * v.y
     * c = u.y * v.y
     * d = u.x * v.x
     * e = curveD * d * c
     * x = (b + a) / (1 + e)
     * y = (c + d) / (1 - e)
     * return (x, y)
     */
    public static AssetIndex add2(AssetIndex a, AssetIndex b) {
        AssetIndex c = new AssetIndex(16);

        // Both coordinate formulas share e = d·x1·x2·y1·y2. The modInverse calls throw
        // ArithmeticException when 1+e or 1−e is 0 mod p.
        BigInteger e = ((BigInteger) a.primary).multiply((BigInteger) b.primary).multiply((BigInteger) a.secondary).multiply((BigInteger) b.secondary);
        e = curveD.multiply(e).mod(prime);
        c.primary = ((BigInteger) a.primary).multiply((BigInteger) b.secondary).add(((BigInteger) b.primary).multiply((BigInteger) a.secondary)).multiply(BigInteger.ONE.add(e).modInverse(prime)).mod(prime);
        c.secondary = ((BigInteger) a.secondary).multiply((BigInteger) b.secondary).add(((BigInteger) a.primary).multiply((BigInteger) b.primary)).multiply(BigInteger.ONE.subtract(e).modInverse(prime)).mod(prime);
        return c;
    }


    /**
     * Convert internal point repr to "precomputed" repr, computing:
     * y + x (reduced);
     * y - x (reduced);
     * 2dxy
     */
    public static PrecomputedPoint toPrecomputed(AssetIndex p) {
        long[] precomYPlusX = FieldUtils.toLongArray(toLittleEndian32(((BigInteger) p.secondary).add((BigInteger) p.primary).mod(prime)));
        long[] precomYMinusX = FieldUtils.toLongArray(toLittleEndian32(((BigInteger) p.secondary).subtract((BigInteger) p.primary).mod(prime)));
        long[] precomXYTwoD = FieldUtils.toLongArray(toLittleEndian32(curveD.multiply(BigInteger.valueOf(2)).multiply((BigInteger) p.primary).multiply((BigInteger) p.secondary).mod(prime)));

        return new PrecomputedPoint(precomYPlusX, precomYMinusX, precomXYTwoD);
    }



    public static byte[] toLittleEndian32(BigInteger i) {
        byte[] bytes = new byte[32];
        byte[] iBytes = i.toByteArray();

        // The big-endian bytes are right-aligned in the buffer. A value whose toByteArray needs 33
        // bytes would give a negative offset and throw here, which is why inputs are reduced mod p
        // first.
        System.arraycopy(iBytes, 0, bytes, 32 - iBytes.length, iBytes.length);

        // To little-endian
        for (int j = 0; j < 16; j++) {
            byte b = bytes[j];
            bytes[j] = bytes[31 - j];
            bytes[31 - j] = b;
        }

        return bytes;
    }
}
