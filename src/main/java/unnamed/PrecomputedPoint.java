package unnamed;

/**
 * An Ed25519 point in the cached form the curve tables hold: y + x, y - x and 2dxy, each a field
 * element as ten limbs (see FieldUtils).
 */
public class PrecomputedPoint {
    public final long[] yPlusX;
    public final long[] yMinusX;
    public final long[] t2d;

    public PrecomputedPoint(long[] yPlusX, long[] yMinusX, long[] t2d) {
        this.yPlusX = yPlusX;
        this.yMinusX = yMinusX;
        this.t2d = t2d;
    }
}
