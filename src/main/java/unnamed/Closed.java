/*
 * Marks a closed channel and holds an optional cause; a null cause is replaced on demand by a
 * fresh ChannelClosedException.
 */
package unnamed;

public final class Closed {
    /**
     * Shared instance with no cause.
     */
    public static final Closed CLOSED = new Closed(null);
    public final Throwable cause;

    public Closed(Throwable th) {
        this.cause = th;
    }

    public final Throwable causeOrDefault() {
        Throwable th = this.cause;
        // Builds a new exception on every call, so two calls on CLOSED return different objects.
        return th == null ? new ChannelClosedException("The channel was closed", 0) : th;
    }

    @Override
    public final String toString() {
        return "Closed[" + causeOrDefault() + "]";
    }
}
