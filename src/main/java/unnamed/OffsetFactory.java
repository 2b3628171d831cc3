package unnamed;

/**
 * Offset(x, y) packed in a long (ProgressDrawing.offset).
 */
public final class OffsetFactory {
    private OffsetFactory() {
    }

    public static long create(float x, float y) {
        return ProgressDrawing.offset(x, y);
    }
}
