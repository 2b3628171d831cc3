package unnamed;

/**
 * Thrown for a channel closed without a cause (Closed.causeOrDefault); kind tells which closed
 * channel exception it is.
 */
public final class ChannelClosedException extends IllegalStateException {
    public final int kind;

    public ChannelClosedException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
