package unnamed;

/**
 * Base of the path commands, in the shape of Compose's PathNode: whether the command draws a curve
 * and whether that curve is quadratic. In the flags a command passes, 2 marks a curve and 4 a
 * quadratic one.
 */
public abstract class PathCommand {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathCommand(int flags) {
        this.isCurve = (flags & 2) != 0;
        this.isQuad = (flags & 4) != 0;
    }
}
