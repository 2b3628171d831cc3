package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The list index checks of Compose's MutableVector sub-lists under their obfuscated name: v checks
 * one position, w a from/to range, both against the list's current size.
 */
public final class sj1 {
    private sj1() {
    }

    // Throws IndexOutOfBoundsException unless 0 <= index < list.size().
    public static void v(int index, List list) {
        Objects.checkIndex(index, list.size());
    }

    // Throws IndexOutOfBoundsException unless 0 <= fromIndex <= toIndex <= list.size().
    public static void w(List list, int fromIndex, int toIndex) {
        Objects.checkFromToIndex(fromIndex, toIndex, list.size());
    }
}
