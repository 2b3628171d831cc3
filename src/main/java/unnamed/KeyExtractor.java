package unnamed;

/** Gives the key that identifies an element, for de-duplication and equality by key. */
public interface KeyExtractor {
    Object keyOf(Object element);
}
