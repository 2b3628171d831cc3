/*
 * Each time runOnce runs, it sends a WebSocket ping, or fails the connection when the ping from
 * the previous run is still awaiting its pong. Connection state is read and updated under the
 * connection's lock, and the frame is written after that lock is released.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

public final class PingTask extends QueueTask {
    public final WebSocketConnection connection;
    public final long pingIntervalMillis;
    
    public PingTask(String name, WebSocketConnection connection, long pingIntervalMillis) {
        super(name, true);
        this.connection = connection;
        this.pingIntervalMillis = pingIntervalMillis;
    }
    
    @Override
    public final long runOnce() {
        FrameWriter writer;
        WebSocketConnection socket = this.connection;
        int failedPing;
        synchronized(socket) {
            if(socket.failed) {
                return this.pingIntervalMillis;
            }
            writer = socket.writer;
            if(writer == null) {
                return this.pingIntervalMillis;
            }
            // A ping still waiting for its pong counts as failed
            failedPing = socket.awaitingPong ? socket.sentPingCount : -1;
            // The counter and flag advance even on a run that reports a timeout below.
            socket.sentPingCount = socket.sentPingCount + 1;
            socket.awaitingPong = true;
        }
        if(failedPing == -1) {
            try {
                ByteString payload = ByteString.EMPTY;
                payload.getClass();
                // Opcode 9 is the ping control frame
                writer.writeControlFrame(9, payload);
            }
            catch(IOException e) {
                socket.failWebSocket(e);
            }
        }
        else {
            // failedPing is the count from before this run's increment, so with 3 pings sent and
            // one still pending, the message reports 2 successful ping/pongs.
            socket.failWebSocket(new SocketTimeoutException("sent ping but didn\'t receive pong within " + socket.pingIntervalMillis + "ms (after " + (failedPing - 1) + " successful ping/pongs)"));
        }
        // Every path, including both early returns, yields pingIntervalMillis.
        return this.pingIntervalMillis;
    }
}
