package unnamed;

/**
 * What SslSocketAdapter.createAdapter returns for a socket; no member of it is called.
 */
public interface SslSocketSupport {
}
