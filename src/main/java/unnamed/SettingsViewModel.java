package unnamed;

public final class SettingsViewModel extends ScopedViewModel {

    public final SolverRepository solverRepository;

    public final ActiveSessionChecker sessionChecker;

    public final MutableStateFlowImpl stateFlow;

    public final StateFlowAdapter stateHolder;

    public SettingsViewModel() {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        SolverRepository fetched = serviceLocator != null ? serviceLocator.getBillingClient() : null;
        SolverRepository repository = fetched;
        // Without a billing client from the locator, a SessionRepositoryImpl stands in so solverRepository is never
        // null.
        if (fetched == null) {
            repository = new SessionRepositoryImpl();
        }
        ServiceLocator serviceLocator2 = ServiceLocator.instance;
        QuestionStatsSource flags = serviceLocator2 != null ? (QuestionStatsSource) serviceLocator2.featureFlags.getValue() : null;
        ServiceLocator serviceLocator3 = ServiceLocator.instance;
        // The checker comes from the locator's logger entry and stays null when there is no
        // locator.
        ActiveSessionChecker checker = serviceLocator3 != null ? (ActiveSessionChecker) serviceLocator3.logger.getValue() : null;
        ServiceLocator serviceLocator4 = ServiceLocator.instance;
        if (serviceLocator4 != null) {
            serviceLocator4.getAnalyticsTracker();
        }
        // Starts from a SessionsState with null values and false flags.
        SessionsState initialState = new SessionsState(null, null, null, null, false, false, false, null, 16383);
        this.solverRepository = repository;
        this.sessionChecker = checker;
        // The flow and adapter are assigned before the launch below, which receives this view
        // model.
        MutableStateFlowImpl mutableState = ConstraintFactory.stateFlowOf(initialState);
        this.stateFlow = mutableState;
        this.stateHolder = new StateFlowAdapter(mutableState);
        // Launched last so every field is assigned before the task can run.
        ContextRunner.launch(DelayUtils.scopeOf(this), null, new SuspendTask(this, null, 4), 3);
    }
}
