package unnamed;

/**
 * Size(width, height) packed in a long (ProgressDrawing.size).
 */
public final class SizeFactory {
    private SizeFactory() {
    }

    public static long create(float width, float height) {
        return ProgressDrawing.size(width, height);
    }
}
