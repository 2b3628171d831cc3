package unnamed;

import java.util.NoSuchElementException;

/**
 * The empty-sequence error of first() and last() under another name.
 */
public final class ElementFinder {
    private ElementFinder() {
    }

    public static void throwEmptySequence(String message) {
        throw new NoSuchElementException(message);
    }
}
