package unnamed;

import java.util.List;

/**
 * What the All Tests screen shows: the saved test sessions (SessionSummary), completed or not.
 */
public final class AllTestsUiState {
    public final List sessions;

    public AllTestsUiState(List sessions) {
        this.sessions = sessions;
    }
}
