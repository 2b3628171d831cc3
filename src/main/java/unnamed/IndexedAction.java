/*
 * An immutable pair of an int index and a Callback, with no behavior of its own.
 */
package unnamed;

public final class IndexedAction {
    public final int index;
    public final Callback action;

    public IndexedAction(int index, Callback action) {
        this.index = index;
        this.action = action;
    }
}
