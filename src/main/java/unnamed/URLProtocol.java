/*
 * URL scheme with a default port. Five known schemes are built when the class loads and indexed by
 * name in BY_NAME. The constructor rejects any name containing an upper-case character, and
 * equality and hashing use both name and port.
 */
package unnamed;

import kotlin.math.MathKt;

import java.util.LinkedHashMap;

public final class URLProtocol {
    public static final URLProtocol HTTP = new URLProtocol("http", 80);
    public static final URLProtocol HTTPS = new URLProtocol("https", 443);
    public static final URLProtocol WS = new URLProtocol("ws", 80);
    /**
     * Keys are scheme names in insertion order: http, https, ws, wss, socks. Only the first three
     * also have static fields.
     */
    public static final LinkedHashMap BY_NAME;

    public final String name;
    public final int defaultPort;

    static {
        URLProtocol[] uRLProtocolArr = {HTTP, HTTPS, WS, new URLProtocol("wss", 443), new URLProtocol("socks", 1080)};
        Iterable protocols = ListFactory.asList(uRLProtocolArr);
        // Sizes the map from the five entries through mapCapacity, with 16 as the floor.
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(protocols, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        // A later entry with the same name would replace an earlier one; the five names here all
        // differ.
        for (Object protocol : protocols) {
            linkedHashMap.put(((URLProtocol) protocol).name, protocol);
        }
        BY_NAME = linkedHashMap;
    }

    public URLProtocol(String name, int i) {
        this.name = name;
        this.defaultPort = i;
        // For example, "https" passes, while "Https" fails at 'H' because
        // Character.toLowerCase('H') is 'h'.
        for (int i2 = 0; i2 < name.length(); i2++) {
            char cCharAt = name.charAt(i2);
            if (Character.toLowerCase(cCharAt) != cCharAt) {
                Preconditions.fail("All characters should be lower case");
                throw null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof URLProtocol)) {
            return false;
        }
        URLProtocol uRLProtocol = (URLProtocol) obj;
        // Equal only when both name and port match, so http on 80 and http on 8080 differ.
        return this.name.equals(uRLProtocol.name) && this.defaultPort == uRLProtocol.defaultPort;
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus the port, consistent with equals.
        return Integer.hashCode(this.defaultPort) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("URLProtocol(name=");
        sb.append(this.name);
        sb.append(", defaultPort=");
        // Appends the port and a closing parenthesis to the text built so far.
        return HtmlTemplate.appendAndClose(sb, this.defaultPort, ')');
    }
}
