package unnamed;

/**
 * A mutable holder shared between a lambda and the code that created it (the value a frame
 * callback or a collector writes and its caller reads back).
 */
public final class ValueHolder2 {
    public final int kind;
    public Object value;

    public ValueHolder2(int kind) {
        this.kind = kind;
    }
}
