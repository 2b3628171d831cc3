package unnamed;

/**
 * Equality of two packed IntSize values (IntSize's equals on the value class), for
 * PositionedNode.
 */
public final class SizeUtil {
    private SizeUtil() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
