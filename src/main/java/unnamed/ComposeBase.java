package unnamed;

/**
 * Base of ComposeWrapper; it keeps the source it is built from.
 */
public abstract class ComposeBase {
    public final ComposeSource source;

    public ComposeBase(ComposeSource source) {
        this.source = source;
    }
}
