package unnamed;

/**
 * Defaults of vector icon paths: the path fill type, PathFillType.NonZero (0), as the icon
 * blocks pass it to ImageVectorBuilder.addPath.
 */
public final class VectorDefaults {
    public static final int defaultFillType = 0;
    public static final int fillType = 0;

    private VectorDefaults() {
    }
}
