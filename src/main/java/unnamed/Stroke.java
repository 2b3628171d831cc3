package unnamed;

/**
 * A stroke of the progress indicators: width in pixels, miter limit and cap (0 Butt, 1 Round, 2
 * Square). It is drawn as a Compose Stroke by ProgressDrawing.drawArc.
 */
public final class Stroke {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /**
     * The mask marks the arguments left to their defaults, as in Compose's Stroke: miter (2) 4,
     * join (8) Miter; the path effect (16) is never set.
     */
    public Stroke(float width, float miter, int cap, int join, int mask) {
        this.width = (mask & 1) != 0 ? 0.0f : width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
