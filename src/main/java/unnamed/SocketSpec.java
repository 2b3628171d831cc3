package unnamed;

import javax.net.ssl.SSLSocket;

public final class SocketSpec implements SslSocketAdapter {
    // Sockets are never matched here; the flag is only read.
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        // The flag is read but the result is always false.
        boolean enabled = ConscryptSupport.available;
        return false;
    }

    @Override
    public final SslSocketSupport createAdapter(SSLSocket socket) {
        return new ConscryptPlatform();
    }
}
