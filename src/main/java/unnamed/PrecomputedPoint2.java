/*
 * Precomputes four arrays of 10 longs from an extended Ed25519 point. x is filled from the point's
 * y and x coordinates through DelayUtils.sum, and y from the same pair through DelayUtils.sub.
 * precomputed holds a copy of z, and dt is derived from the t coordinate and
 * Ed25519Curve.twoDBytes. multiply combines its input with the cached z copy.
 */
package unnamed;

/* Cached form of an extended curve point */
public final class PrecomputedPoint2 extends PrecomputedPoint {

    public final long[] precomputed;

    public PrecomputedPoint2(ExtendedPoint t) {
        this(t, new long[10], new long[10], new long[10], new long[10]);
    }

    private PrecomputedPoint2(ExtendedPoint t, long[] x, long[] y, long[] h, long[] dt) {
        super(x, y, dt);
        this.precomputed = h;
        PointCoords con = t.xyz;

        DelayUtils.sum(x, (long[]) con.y, (long[]) con.x);
        DelayUtils.sub(y, (long[]) con.y, (long[]) con.x);
        // All 10 entries are copied, so later changes to the source point do not reach
        // precomputed.
        System.arraycopy((long[]) con.z, 0, precomputed, 0, 10);

        DelayUtils.mul(dt, t.tCoord, Ed25519Curve.twoDBytes);
    }

    @Override
    public final void multiply(long[] dt, long[] y) {
        DelayUtils.mul(dt, y, this.precomputed);
    }
}
