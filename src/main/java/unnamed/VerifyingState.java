package unnamed;

/**
 * A code verification is running; a second submit is ignored while this is the state.
 */
public final class VerifyingState implements CodeUiState {
    public static final VerifyingState INSTANCE = new VerifyingState();

    private VerifyingState() {
    }

    @Override
    public String toString() {
        return "VerifyingState";
    }
}
