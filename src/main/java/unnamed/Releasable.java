package unnamed;

/**
 * Something that can be closed, as FileHandle implements it.
 */
public interface Releasable {
    void close();
}
