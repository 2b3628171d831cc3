package unnamed;

/**
 * A mutable int shared between a writer and its caller (the running offset of a
 * MemoryFileOutputStream), like kotlin.jvm.internal.Ref.IntRef.
 */
public final class xq3 {
    public int j;

    public xq3(int initial) {
        this.j = initial;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.j);
    }
}
