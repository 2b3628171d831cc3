package unnamed;

/**
 * The empty extras (as CreationExtras.Empty) that a new LinkedMapCopy starts from.
 */
public final class LinkedMapDefaults extends LinkedMapBase {
    public static final LinkedMapDefaults INSTANCE = new LinkedMapDefaults();

    private LinkedMapDefaults() {
        super(0);
    }
}
