package unnamed;

import java.util.NoSuchElementException;

/**
 * The empty-collection error of first() and max() under another name.
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
