/*
 * Event handler that closes the given socket session, passing 8 and null.
 */
package unnamed;

public final class CloseFrameSerializer extends EventHandler {
    @Override
    public final void handle(SocketSession socketSession) {
        socketSession.close(8, null);
    }
}
