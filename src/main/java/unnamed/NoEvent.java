package unnamed;

/**
 * Nothing to show on the code verification screen.
 */
public final class NoEvent implements CodeUiState {
    public static final NoEvent INSTANCE = new NoEvent();

    private NoEvent() {
    }

    @Override
    public String toString() {
        return "NoEvent";
    }
}
