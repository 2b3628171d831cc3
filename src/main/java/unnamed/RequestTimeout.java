package unnamed;

/**
 * The request timeout handed to the HTTP client's timeout plugin, in milliseconds; null leaves the
 * plugin's default.
 */
public final class RequestTimeout {
    public final Long timeoutMillis;

    public RequestTimeout(Long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
