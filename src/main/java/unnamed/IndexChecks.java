package unnamed;

/** Index checks of the immutable lists: an index out of range throws IndexOutOfBoundsException. */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** index must lie in [0, size). */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /** from..to must be a range inside [0, size]. */
    public static void checkPositionIndexes(int from, int to, int size) {
        if (from < 0 || to < from || to > size) {
            throw new IndexOutOfBoundsException("range [" + from + ", " + to + ") out of [0, " + size + "]");
        }
    }
}
