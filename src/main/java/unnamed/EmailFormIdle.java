package unnamed;

/**
 * The e-mail form with no error shown.
 */
public final class EmailFormIdle implements EmailFormState {
    public static final EmailFormIdle INSTANCE = new EmailFormIdle();

    private EmailFormIdle() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
