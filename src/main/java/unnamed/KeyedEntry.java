package unnamed;

/**
 * An entry of a keyed list; key is its identity in the list (SwitchLambda2 case 12).
 */
public final class KeyedEntry {
    public final Object key;

    public KeyedEntry(Object key) {
        this.key = key;
    }
}
