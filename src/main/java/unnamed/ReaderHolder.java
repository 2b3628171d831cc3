/*
 * Immutable wrapper that holds a single ch1 reference, set once in the constructor.
 */
package unnamed;

public final class ReaderHolder {
    public final ch1 reader;
    public ReaderHolder(ch1 reader) {
        this.reader = reader;
    }
}
