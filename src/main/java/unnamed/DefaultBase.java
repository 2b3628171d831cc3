package unnamed;

/**
 * The base of the default content source.
 */
public final class DefaultBase {
    public static final DefaultBase INSTANCE = new DefaultBase();

    private DefaultBase() {
    }
}
