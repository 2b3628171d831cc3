package unnamed;

import java.util.NoSuchElementException;

/**
 * The failure an iterator reports when asked past its last (or before its first) element.
 */
public final class IteratorErrors {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
