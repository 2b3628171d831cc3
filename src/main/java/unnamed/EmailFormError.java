package unnamed;

/**
 * The e-mail form showing an error message.
 */
public final class EmailFormError implements EmailFormState {
    public final String message;

    public EmailFormError(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmailFormError && Equality.areEqual(this.message, ((EmailFormError) obj).message);
    }

    @Override
    public int hashCode() {
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Error(message=" + this.message + ")";
    }
}
