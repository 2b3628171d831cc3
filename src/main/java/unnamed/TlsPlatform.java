package unnamed;

/**
 * The platform singleton that ConscryptPlatform.configureTls reads; no member of it is called.
 */
public final class TlsPlatform {
    public static final TlsPlatform INSTANCE = new TlsPlatform();

    private TlsPlatform() {
    }
}
