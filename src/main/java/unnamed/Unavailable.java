/*
 * Lease status that carries a message. equals, hashCode and toString depend only on that message,
 * so two instances with equal messages count as the same status.
 */
package unnamed;

public final class Unavailable implements LeaseStatus {
    public final String message;
    public Unavailable(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Unavailable))
            return false;
        Unavailable unavailable = (Unavailable) other;
        return message.equals(unavailable.message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "Unavailable(message=" + message + ")";
    }
}
