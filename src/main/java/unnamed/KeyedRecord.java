package unnamed;

/**
 * A record of a keyed list; key is its identity in the list (SwitchLambda2 case 13).
 */
public final class KeyedRecord {
    public final Object key;

    public KeyedRecord(Object key) {
        this.key = key;
    }
}
