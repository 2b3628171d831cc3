package unnamed;

public final class KeyedIndex {
    public final KeySpec key;
    public final int index;

    public KeyedIndex(KeySpec key, int index) {
        // The key must not be null.
        AnimationRunner.checkNotNull(key);
        this.key = key;
        this.index = index;
    }
}
