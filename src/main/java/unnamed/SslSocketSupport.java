package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * What SslSocketAdapter.createAdapter returns for a socket: TLS set-up for sockets of one provider
 * (ConscryptPlatform): whether the provider is there, whether a socket is its own, ALPN and the
 * protocol chosen.
 */
public interface SslSocketSupport {
    boolean isSupported();

    boolean isConscrypt(SSLSocket sslSocket);

    void configureTls(SSLSocket sslSocket, String hostname, List protocols);

    String getSelectedProtocol(SSLSocket sslSocket);
}
