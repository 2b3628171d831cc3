/*
 * A verification result that carries a non-null session id, and its equality, hash and text form
 * all derive from that id alone.
 */
package unnamed;

public final class ActiveSession extends VerificationResult {
    public final String sessionId;

    public ActiveSession(String str) {
        super();
        // Rejecting null here is what lets hashCode call sessionId.hashCode() without a check.
        str.getClass();
        this.sessionId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveSession)) {
            return false;
        }
        return EqualityUtil.areEqual(this.sessionId, ((ActiveSession) obj).sessionId);
    }

    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    public final String toString() {
        return KeyFormat.wrap("Active(sessionId=", this.sessionId, ")");
    }
}
