/*
 * Checks whether an SSLSocket fits and builds an SslSocketSupport for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
	boolean matchesSocket(SSLSocket sslSocket);

	SslSocketSupport createAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
}
