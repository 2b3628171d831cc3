/*
 * A queued task bound to one stream of a MultiplexedConnection, where taskKind picks what runOnce
 * does. Kind 0 writes a flagged frame carrying streamId and length through the connection's
 * writer. Kind 1 removes the stream's entry from pushRequests. Any other kind writes a reset for
 * the stream, with length as its code. A write IOException fails the whole connection with codes 2
 * and 2 instead of propagating. Every branch returns -1L.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionTask extends QueueTask {
    public final int taskKind;
    public final MultiplexedConnection owner;
    public final int streamId;
    public final int length;

    public ConnectionTask(String str, MultiplexedConnection connection, int i, int i2, int i3) {
        super(str, true);
        this.taskKind = i3;
        this.owner = connection;
        this.streamId = i;
        this.length = i2;
    }

    @Override
    public final long runOnce() {
        switch (this.taskKind) {
            case 0: {
                MultiplexedConnection connection = this.owner;
                int streamId = this.streamId;
                int length = this.length;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.writeFlagged(streamId, length, true);
                } catch (IOException e) {
                    connection.failConnection(2, 2, e);
                }
                return -1L;
            }
            case 1: {
                PushObserver pushObserver = this.owner.pushObserver;
                int length = this.length;
                pushObserver.getClass();
                // A zero length throws a NullPointerException before the push request is removed.
                if (length == 0) {
                    throw null;
                }
                // The removal runs while holding the connection's own monitor.
                synchronized (this.owner) {
                    this.owner.pushRequests.remove(this.streamId);
                }
                return -1L;
            }
            default: {
                MultiplexedConnection connection = this.owner;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    int streamId = this.streamId;
                    int length = this.length;
                    // As in kind 1, a zero code throws before anything is written.
                    if (length == 0) {
                        throw null;
                    }
                    connection.writer.writeReset(streamId, length);
                } catch (IOException e) {
                    connection.failConnection(2, 2, e);
                }
                return -1L;
            }
        }
    }
}
