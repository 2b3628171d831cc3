/*
 * View model for one question bank. It reads the bank id from saved navigation state, looks up its
 * repository, and publishes stats through a read-only wrapper around a mutable state flow. Loading
 * starts from the constructor, so the flow begins with an initial QbankStatsState until the
 * launched task updates it.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

public final class QuestionBankViewModel extends ScopedViewModel {
    public final String qbankId;
    public final QuestionBreakdownRepository repository;
    public final MutableStateFlowImpl state;
    public final StateFlowAdapter stateFlow;

    public QuestionBankViewModel(SavedStateHandle savedState) {
        super();
        String qbankId = (String) savedState.get("qbankId");
        // A missing "qbankId" entry becomes an empty string instead of null.
        this.qbankId = qbankId == null ? "" : qbankId;
        ServiceLocator serviceLocator = ServiceLocator.instance;
        // The repository is null when the service locator has not been set up yet.
        this.repository = serviceLocator != null ? (QuestionBreakdownRepository) serviceLocator.fileCache.getValue() : null;
        this.state = ConstraintFactory.mutableStateFlow(new QbankStatsState(null, null, 31));
        this.stateFlow = new StateFlowAdapter(this.state);
        // Launched last, so qbankId, repository and state are already assigned when the task first
        // runs.
        ContextRunner.launch(DelayUtils.scopeOf(this), null, new CoroutineTask(this, 2), 3);
    }
}
