package unnamed;

/**
 * Whether Conscrypt can be used here, as OkHttp's ConscryptPlatform decides it.
 */
public final class ConscryptSupport {
    public static final boolean available = okhttp3.internal.platform.ConscryptPlatform.Companion.isSupported();

    private ConscryptSupport() {
    }
}
