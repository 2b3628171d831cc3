package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the notice shown with the progress overview, e.g. that a cloud refresh failed and the
 * progress saved on this device is shown instead; null means no notice.
 */
public final class ProgressRepository {
    private final MutableStateFlow<String> notice = StateFlowKt.MutableStateFlow(null);

    public final StateFlow<String> getNotice() {
        return this.notice;
    }

    public final void setNotice(String text) {
        this.notice.setValue(text);
    }
}
