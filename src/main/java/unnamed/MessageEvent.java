/*
 * Holds one message string as a state of the code verification screen, with equality and hashing
 * based on that message alone.
 */
package unnamed;

/**
 * A message for the code verification screen to show once.
 */
public final class MessageEvent implements CodeUiState {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MessageEvent && Equality.areEqual(this.message, ((MessageEvent) obj).message);
    }

    @Override
    public int hashCode() {
        // A null message hashes to zero, so events with no message still hash consistently.
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public String toString() {
        return "MessageEvent(message=" + this.message + ")";
    }
}
