package unnamed;

/**
 * The value IndexedHolder pairs with an index, and the filter ContentSource2.observe takes; no
 * caller reads its members.
 */
public interface Source {
}
