package unnamed;

import io.ktor.client.plugins.websocket.WebSockets;

/**
 * ktor's client plugins under another name: socket is the WebSockets plugin, which the realtime
 * client installs.
 */
public final class SocketPlugins {
    public static final WebSockets.Plugin socket = WebSockets.Plugin;

    private SocketPlugins() {
    }
}
