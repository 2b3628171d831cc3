package unnamed;

/**
 * The holder that DefaultValues2 creates once when it loads; kind tells which one it is.
 */
public final class DefaultHolder {
    public final int kind;

    public DefaultHolder(int kind) {
        this.kind = kind;
    }
}
