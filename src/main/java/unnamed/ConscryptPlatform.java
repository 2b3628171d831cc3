/*
 * Adapts SSL sockets that Conscrypt provides. It reports availability from
 * ConscryptSupport.available, turns on session tickets and sets the offered application protocols
 * during configuration, and reads back the negotiated protocol. Sockets that Conscrypt does not
 * own are left unchanged by configureTls, and getSelectedProtocol returns null for them.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements SslSocketSupport {
    public static final ConscryptPlatformFactory defaultInstance = new ConscryptPlatformFactory();

    @Override // unnamed.TlsSocketAdapter
    public final boolean isSupported() {
        return ConscryptSupport.available;
    }

    @Override // unnamed.TlsSocketAdapter
    public final boolean isConscrypt(SSLSocket sSLSocket) {
        return Conscrypt.isConscrypt(sSLSocket);
    }

    @Override // unnamed.TlsSocketAdapter
    public final void configureTls(SSLSocket sSLSocket, String str, List list) {
        // Throws NullPointerException on a null protocol list, even for sockets Conscrypt does not
        // own.
        list.getClass();
        if (isConscrypt(sSLSocket)) {
            Conscrypt.setUseSessionTickets(sSLSocket, true);
            TlsPlatform platform = TlsPlatform.INSTANCE;
            Conscrypt.setApplicationProtocols(sSLSocket, (String[]) StudyRepository.protocolNames(list).toArray(new String[0]));
        }
    }

    @Override // unnamed.TlsSocketAdapter
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        if (isConscrypt(sSLSocket)) {
            return Conscrypt.getApplicationProtocol(sSLSocket);
        }
        return null;
    }
}
