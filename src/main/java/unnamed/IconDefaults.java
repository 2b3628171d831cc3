package unnamed;

/**
 * The default read at the start of an icon block, before its path is added: the path fill type,
 * PathFillType.NonZero (0), the same value as VectorDefaults.defaultFillType.
 */
public final class IconDefaults {
    public static final int DEFAULT_TINT = VectorDefaults.defaultFillType;

    private IconDefaults() {
    }
}
