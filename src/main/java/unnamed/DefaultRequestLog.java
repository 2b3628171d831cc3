package unnamed;

/**
 * Holds the logger used for default-request messages.
 */
public abstract class DefaultRequestLog {
    public static final Logger2 log = Logger3.getLogger("io.ktor.client.plugins.DefaultRequest");
}
