package unnamed;

/**
 * The device check could not be completed; error says why.
 */
public final class VerificationFailure extends VerificationResult {
    public final Throwable error;

    public VerificationFailure(Throwable error) {
        error.getClass();
        this.error = error;
    }

    public final String toString() {
        return "VerificationFailure(error=" + this.error + ')';
    }
}
