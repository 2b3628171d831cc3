package unnamed;

/**
 * The sign-up request is under way; a second submit is ignored.
 */
public final class SignUpLoading implements EmailFormState {
    public static final SignUpLoading INSTANCE = new SignUpLoading();

    private SignUpLoading() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
