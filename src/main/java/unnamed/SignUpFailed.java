/*
 * An error state of the e-mail form whose equality, hash and text all depend on its message alone.
 */
package unnamed;

/**
 * The e-mail form showing an error message (a failed check or sign-up).
 */
public final class SignUpFailed implements EmailFormState {
    public final String message;

    public SignUpFailed(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SignUpFailed && Equality.areEqual(this.message, ((SignUpFailed) obj).message);
    }

    @Override
    public int hashCode() {
        // A null message hashes to 0, so hashing never throws.
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Error(message=" + this.message + ")";
    }
}
