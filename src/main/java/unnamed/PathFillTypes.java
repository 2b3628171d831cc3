package unnamed;

/** The default path fill type, PathFillType.NonZero (0), as the navigator's icon blocks read it. */
public final class PathFillTypes {
    public static final int DEFAULT = VectorDefaults.defaultFillType;

    private PathFillTypes() {
    }
}
