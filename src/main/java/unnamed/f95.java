package unnamed;

/**
 * The default path fill type under its obfuscated name, as the icon blocks read it before adding a
 * path: PathFillType.NonZero (0), the same value as VectorDefaults.defaultFillType.
 */
public final class f95 {
    public static final int a = VectorDefaults.defaultFillType;

    private f95() {
    }
}
