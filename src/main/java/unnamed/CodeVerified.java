package unnamed;

/**
 * The code was accepted: the account is confirmed and signed in, and the screen moves on.
 */
public final class CodeVerified implements CodeUiState {
    public static final CodeVerified INSTANCE = new CodeVerified();

    private CodeVerified() {
    }

    @Override
    public String toString() {
        return "CodeVerified";
    }
}
