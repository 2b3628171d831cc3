package unnamed;

/**
 * The $stable flag of Compose's vector graphics classes, read before an icon's path is built; 0.
 */
public final class VectorGraphics {
    public static final int stable = 0;

    private VectorGraphics() {
    }
}
