package unnamed;

import com.example.domain.model.TestConfiguration;
import kotlinx.coroutines.Job;

public final class BrowseViewModel extends ScopedViewModel implements TestConfigController {
    public final QuestionRepository2 repository;
    public final SolverRepository dispatcherProvider;
    public final StudySettingsSyncer preferences;
    public final MutableStateFlowImpl stateFlow;
    public final StateFlowAdapter state;
    public Job searchJob;
    public Job loadJob;
    public Job detailJob;
    public int loadId;

    public BrowseViewModel() {
        QuestionRepository2 questionRepository = null;
        if (ServiceLocator.instance != null) {
            var questionRepository2 = ServiceLocator.instance.getAnalyticsTracker();
            questionRepository = questionRepository2;
        }
        // Each dependency comes from the service locator when one is set, otherwise from a new
        // default instance.
        repository = questionRepository != null ? questionRepository : new QuestionRepository();
        SolverRepository billingRepository = null;
        if (ServiceLocator.instance != null) {
            var billingClient = ServiceLocator.instance.getBillingClient();
            billingRepository = billingClient;
        }
        if (billingRepository == null) {
            billingRepository = new SessionRepositoryImpl();
        }
        this.dispatcherProvider = billingRepository;
        StudySettingsSyncer prefs = null;
        if (ServiceLocator.instance != null) {
            var studySettingsSyncer = ServiceLocator.instance.getCacheManager();
            prefs = studySettingsSyncer;
        }
        preferences = prefs != null ? prefs : new StudySettingsSyncer();
        if (ServiceLocator.instance != null) {
            ActiveSessionChecker activeSessionChecker = (ActiveSessionChecker) ServiceLocator.instance.logger.getValue();
        }
        stateFlow = CoreUtils.newStateFlow(new TestSetupUiState(null, null, null, null, null, null, 0, null, null, 0, 0, null, -8388609));
        state = new StateFlowAdapter(stateFlow);
        // The first load starts at construction with no search query.
        reload(null);
    }

    /**
     * Negative counts become 0; in ALL mode limit and shown are capped at 1000 and shown is at
     * least 1, so a count of 0 gives limit 0 and shown 1, and 2500 gives 1000 and 1000.
     */
    public static final TestSetupUiState withPaging(BrowseViewModel browseViewModel, TestSetupUiState testSetupUiState, int count) {
        browseViewModel.getClass();
        int clamped = count < 0 ? 0 : count;
        if (testSetupUiState.questionCountMode == QuestionCountMode.ALL) {
            int limit = clamped > 1000 ? 1000 : clamped;
            int shown = clamped > 1000 ? 1000 : clamped;
            return TestSetupUiState.copy(testSetupUiState, null, null, null, null, null, null, null, false, null, false, null, null, null, limit, shown >= 1 ? shown : 1, false, clamped, false, false, false, false, null, false, false, false, false, false, null, null, null, false, null, null, null, false, false, -2883585, 8191);
        }
        return TestSetupUiState.copy(testSetupUiState, null, null, null, null, null, null, null, false, null, false, null, null, null, 0, 0, false, clamped, false, false, false, false, null, false, false, false, false, false, null, null, null, false, null, null, null, false, false, -2097153, 8191);
    }

    /**
     * Each reload bumps loadId and passes it to the new job, and cancels both the running load and
     * search, so only the newest load's result should apply.
     */
    public final void reload(String searchQuery) {
        int i = this.loadId + 1;
        this.loadId = i;
        Job job = loadJob;
        if (job != null) {
            job.cancel(null);
        }
        Job job2 = searchJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        loadJob = ContextRunner.launch(DelayUtils.viewModelScope(this), null, new TestSetupContinuation(i, null, this, searchQuery), 3);
    }

    /**
     * Each setter retries compareAndSet until no concurrent update intervened; the trailing masks
     * pick which copy arguments replace fields and which keep their current values.
     */
    public final void setQuery(String value) {
        MutableStateFlowImpl flow;
        TestSetupUiState value2;
        do {
            flow = stateFlow;
            value2 = (TestSetupUiState) flow.getValue();
        } while (!flow.compareAndSet(value2, TestSetupUiState.copy(value2, null, null, null, null, null, null, null, false, value, false, null, null, null, 0, 0, false, 0, false, false, false, false, null, false, false, false, false, false, null, null, null, false, null, null, null, false, false, -8193, 8191)));
    }

    public final void setRefreshing(boolean value) {
        MutableStateFlowImpl flow;
        TestSetupUiState value2;
        do {
            flow = this.stateFlow;
            value2 = (TestSetupUiState) flow.getValue();
        } while (!flow.compareAndSet(value2, TestSetupUiState.copy(value2, null, null, null, null, null, null, null, false, null, false, null, null, null, 0, 0, false, 0, false, false, false, false, null, false, false, false, value, false, null, null, null, false, null, null, null, false, false, -1, 8187)));
    }

    public final void setEnabled(boolean value) {
        MutableStateFlowImpl flow;
        TestSetupUiState value2;
        do {
            flow = this.stateFlow;
            value2 = (TestSetupUiState) flow.getValue();
        } while (!flow.compareAndSet(value2, TestSetupUiState.copy(value2, null, null, null, null, null, null, null, false, null, false, null, null, null, 0, 0, false, 0, false, false, false, false, null, value, false, false, false, false, null, null, null, false, null, null, null, false, false, -1073741825, 8191)));
    }

    public final void setVisible(boolean value) {
        MutableStateFlowImpl flow;
        TestSetupUiState value2;
        do {
            flow = this.stateFlow;
            value2 = (TestSetupUiState) flow.getValue();
        } while (!flow.compareAndSet(value2, TestSetupUiState.copy(value2, null, null, null, null, null, null, null, false, null, false, null, null, null, 0, 0, false, 0, false, false, false, false, null, false, value, false, false, false, null, null, null, false, null, null, null, false, false, Integer.MAX_VALUE, 8191)));
    }

    public final void setTestMode(TestConfiguration.TestMode value) {
        value.getClass();
        MutableStateFlowImpl flow;
        TestSetupUiState value2;
        do {
            flow = this.stateFlow;
            value2 = (TestSetupUiState) flow.getValue();
        } while (!flow.compareAndSet(value2, TestSetupUiState.copy(value2, value, null, null, null, null, null, null, false, null, false, null, null, null, 0, 0, false, 0, false, false, false, false, null, false, false, false, false, false, null, null, null, false, null, null, null, false, false, -5, 8191)));
    }

    /**
     * The time limit chosen on the set-up's time-limit picker, in minutes; the configuration's
     * timeLimitMinutes comes from it.
     */
    public final void selectTimeLimitMinutes(int minutes) {
        MutableStateFlowImpl flow;
        TestSetupUiState value2;
        do {
            flow = this.stateFlow;
            value2 = (TestSetupUiState) flow.getValue();
        } while (!flow.compareAndSet(value2, TestSetupUiState.copy(value2, null, null, null, null, null, null, null, false, null, false, null, null, null, 0, minutes, false, 0, false, false, false, false, null, false, false, false, false, false, null, null, null, false, null, null, null, false, false, -524289, 8191)));
    }

    /**
     * The "MORE FILTERS" clear button: empties every classification group's selection and turns
     * the paediatric filter off, then counts the matching questions again.
     */
    public final void clearRichFilters() {
        MutableStateFlowImpl flow;
        TestSetupUiState value2;
        do {
            flow = this.stateFlow;
            value2 = (TestSetupUiState) flow.getValue();
        } while (!flow.compareAndSet(value2, TestSetupUiState.copy(value2, null, null, null, null, null, null, EmptyMapSingleton.INSTANCE, false, null, false, null, null, null, 0, 0, false, 0, false, false, false, false, null, false, false, false, false, false, null, null, null, false, null, null, null, false, false, -3073, 8191)));
        search();
    }

    /** The show-all button under the classification groups: shows all groups, or the first eight again. */
    public final void toggleShowAllRichGroups() {
        MutableStateFlowImpl flow;
        TestSetupUiState value2;
        do {
            flow = this.stateFlow;
            value2 = (TestSetupUiState) flow.getValue();
        } while (!flow.compareAndSet(value2, TestSetupUiState.copy(value2, null, null, null, null, null, null, null, false, null, !value2.showAllRichGroups, null, null, null, 0, 0, false, 0, false, false, false, false, null, false, false, false, false, false, null, null, null, false, null, null, null, false, false, -16385, 8191)));
    }

    public final void setCompact(boolean value) {
        MutableStateFlowImpl flow;
        TestSetupUiState value2;
        do {
            flow = this.stateFlow;
            value2 = (TestSetupUiState) flow.getValue();
        } while (!flow.compareAndSet(value2, TestSetupUiState.copy(value2, null, null, null, null, null, null, null, false, null, false, null, null, null, 0, 0, false, 0, false, false, false, false, null, false, false, value, false, false, null, null, null, false, null, null, null, false, false, -1, 8190)));
    }

    public final void setShowDetails(boolean value) {
        MutableStateFlowImpl flow;
        TestSetupUiState value2;
        do {
            flow = this.stateFlow;
            value2 = (TestSetupUiState) flow.getValue();
        } while (!flow.compareAndSet(value2, TestSetupUiState.copy(value2, null, null, null, null, null, null, null, false, null, false, null, null, null, 0, 0, false, 0, false, false, false, false, null, false, false, false, false, value, null, null, null, false, null, null, null, false, false, -1, 8183)));
        // Turning details on restarts the detail job with the current correct-answer query;
        // turning them off leaves any running job alone.
        if (value) {
            String query = ((TestSetupUiState) flow.getValue()).correctAnswerSearchQuery;
            Job job = detailJob;
            if (job != null) {
                job.cancel(null);
            }
            detailJob = ContextRunner.launch(DelayUtils.viewModelScope(this), null, new DelayedConfigUpdate(this, query, null), 3);
        }
    }

    /**
     * Any running search is cancelled first, even when the query turns out blank and no new search
     * starts.
     */
    public final void search() {
        Job job = searchJob;
        if (job != null) {
            job.cancel(null);
        }
        MutableStateFlowImpl flow = this.stateFlow;
        String currentQuery = ((TestSetupUiState) flow.getValue()).selectedQBankId;
        if (TextUtils2.isBlank(currentQuery)) {
            return;
        }
        TestSetupUiState value2;
        do {
            value2 = (TestSetupUiState) flow.getValue();
        } while (!flow.compareAndSet(value2, TestSetupUiState.copy(value2, null, null, null, null, null, null, null, false, null, false, null, null, null, 0, 0, false, 0, false, false, true, false, null, false, false, false, false, false, null, null, null, false, null, null, null, false, false, -16777217, 8191)));
        this.searchJob = ContextRunner.launch(DelayUtils.viewModelScope(this), null, new SearchContinuation(this, currentQuery, null), 3);
    }

    /**
     * Puts the test options back to the initial state's values (mode, selected subjects, systems,
     * topics and rich filters, paediatric flag, open and expanded rich groups, question status,
     * count mode and count, time limit, randomize), keeping the loaded QBank, its available lists,
     * messages and open sheets; then counts the matching questions again.
     */
    @Override
    public final void resetConfiguration() {
        TestSetupUiState initial = new TestSetupUiState(null, null, null, null, null, null, 0, null, null, 0, 0, null, -8388609);
        MutableStateFlowImpl flow = this.stateFlow;
        TestSetupUiState current;
        do {
            current = (TestSetupUiState) flow.getValue();
        } while (!flow.compareAndSet(current, TestSetupUiState.copy$default(current, initial.testMode, initial.selectedSubjects, null,
                initial.selectedSystems, null, initial.selectedTopics, initial.selectedRichFilters, initial.paediatricAll,
                initial.openRichGroupKey, initial.showAllRichGroups, initial.selectedQuestionStatus, initial.questionCountMode,
                initial.customQuestionCountInput, initial.selectedQuestionCount, initial.selectedTimeLimitMinutes, initial.isRandomized,
                0, false, false, false, false, null, false, false, false, false, false, null, null, null, false, null, null, null, false,
                false, -2092373, -1)));
        search();
    }

    /** The question ID field's text (QuestionSearchLambda's question_id_input). */
    public final void updateQuestionIdInput(String value) {
        QuestionIdSearch.updateQuestionIdInput(this, value);
    }

    /** The find button (find_question_button): looks the typed ID up; see QuestionIdSearch. */
    public final void findQuestionById() {
        QuestionIdSearch.findQuestionById(this);
    }
}
