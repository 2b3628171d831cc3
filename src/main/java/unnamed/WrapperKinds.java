package unnamed;

/**
 * The wrapper kinds a KindSource reports: one shared wrapper, compared by identity.
 */
public final class WrapperKinds {
    public static final Wrapper SHARED = new Wrapper();

    private WrapperKinds() {
    }
}
