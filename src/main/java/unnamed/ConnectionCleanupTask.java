/*
 * A DelayedTask whose nextDelay does one of three jobs, chosen by variant, and returns a long.
 * Variant 0 writes through an Http2Session writer, closes the session with an error if the write
 * throws, and returns -1. Variant 1 scans a ConnectionPool and counts in-use and idle connections.
 * It evicts the connection that has been idle longest once that connection reaches keepAliveNanos
 * or more than five connections are idle; otherwise it returns a wait in nanoseconds, or -1 for an
 * empty pool. Any other variant invokes its Callback target and returns -1.
 */
package unnamed;

import androidx.room.coroutines.ConnectionPool;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionCleanupTask extends DelayedTask {
    public final int variant;
    public final Object target;

    /**
     * variant and target must match: an Http2Session for 0, a ConnectionPool for 1, and a Callback
     * for any other value.
     */
    public ConnectionCleanupTask(int variant, Object target, String name) {
        super(name, true);
        this.variant = variant;
        this.target = target;
    }

    /**
     * Shortcut for the pool-cleanup variant 1.
     */
    public ConnectionCleanupTask(ConnectionPool connectionPool, String name) {
        super(name, true);
        this.variant = 1;
        this.target = connectionPool;
    }

    public final long nextDelay() {
        Socket socket;
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                Http2Session http2Session = (Http2Session) obj;
                try {
                    // lets the compiler accept the IOException handler below
                    if (false) {
                        throw (IOException) null;
                    }
                    http2Session.writer.write(2, 0, false);
                } catch (IOException e) {
                    // Any write failure closes the session with the codes 2 and 2 and the cause;
                    // the task still returns -1.
                    http2Session.closeWithError(2, 2, e);
                }
                return -1L;
            case 1:
                ConnectionPool connectionPool = (ConnectionPool) obj;
                // One timestamp serves the whole scan, so the exact idle-time check after the scan
                // can compare against it.
                long nowNs = System.nanoTime();
                int liveConnections = 0;
                int idleConnections = 0;
                // Starting at Long.MIN_VALUE makes the first idle connection the longest idle so
                // far.
                long longestIdleDurationNs = Long.MIN_VALUE;
                Connection longestIdleConnection = null;
                
                for (Connection connection : (ConcurrentLinkedQueue<Connection>) connectionPool.connections) {
                    // Each connection is locked while its allocation count and idleAtNanos are
                    // read, so both come from the same moment.
                    synchronized (connection) {
                        if (connectionPool.allocationCount(connection, nowNs) > 0) {
                            liveConnections += 1;
                        } else {
                            idleConnections += 1;
                            long idleDurationNs = nowNs - connection.idleAtNanos;
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleDurationNs = idleDurationNs;
                                longestIdleConnection = connection;
                            }
                        }
                    }
                }
                
                // Evicts when the longest idle time has reached keepAliveNanos or when more than
                // five connections are idle. For example, six idle connections trigger an eviction
                // even if all of them went idle just now.
                if (longestIdleDurationNs >= connectionPool.keepAliveNanos || idleConnections > 5) {
                    synchronized (longestIdleConnection) {
                        // If the connection was allocated after the scan, it is not evicted and 0
                        // is returned.
                        if (!longestIdleConnection.allocations.isEmpty()) {
                            return 0L;
                        }
                        // The sum equals nowNs only if idleAtNanos is unchanged since the scan. A
                        // connection that went idle again in the meantime stays in the pool, and 0
                        // is returned.
                        if (longestIdleConnection.idleAtNanos + longestIdleDurationNs == nowNs) {
                            longestIdleConnection.noNewStreams = true; // Evict idle connection with longest duration
                            ((ConcurrentLinkedQueue) connectionPool.connections).remove(longestIdleConnection);
                            socket = longestIdleConnection.socket;
                        } else {
                            return 0L;
                        }
                    }
                    // The socket is closed after the connection's lock has been released.
                    Tls.closeQuietly(socket);
                    // The listener hears onIdle only when this eviction has left the pool empty.
                    if (((ConcurrentLinkedQueue) connectionPool.connections).isEmpty()) {
                        ((IdleListener) connectionPool.listener).onIdle();
                    }
                    return 0L;
                } else if (idleConnections > 0) {
                    // Waits until the longest idle connection reaches the keep-alive limit. For
                    // example, a 300 s keep-alive and 120 s of idle time give a 180 s wait.
                    long waitNanos = connectionPool.keepAliveNanos - longestIdleDurationNs;
                    return waitNanos;
                } else if (liveConnections > 0) {
                    // Every connection is in use, so the next check comes after one full
                    // keep-alive period.
                    long waitNanos = connectionPool.keepAliveNanos;
                    return waitNanos;
                } else {
                    return -1L;
                }
            // Any other variant runs the Callback target once and returns -1.
            default:
                ((Callback) obj).invoke();
                return -1L;
        }
    }
}
