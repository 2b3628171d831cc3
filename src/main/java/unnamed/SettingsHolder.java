package unnamed;

import com.example.data.sync.UserDataSyncManager;
import com.example.domain.model.AppSettings;

public final class SettingsHolder extends ScopedViewModel {
    public final StudySettingsSyncer settingsRepository;
    public final ThemeStore themeRepository;
    public final AccessRepository solverRepository;
    public final UserDataSyncManager syncManager;
    public final ObservableState state;
    public final MutableStateFlowAdapter stateFlow;

    /**
     * Each dependency is read from the current locator separately; when no locator is set,
     * settings fall back to a fresh syncer and the rest stay null.
     */
    public SettingsHolder() {
        final ServiceLocator locator = ServiceLocator.instance;
        StudySettingsSyncer settingsRepo;
        if (locator == null || (settingsRepo = locator.getCacheManager()) == null) {
            settingsRepo = new StudySettingsSyncer();
        }
        final ServiceLocator locator2 = ServiceLocator.instance;
        final ThemeStore themeRepo = locator2 != null ? new ThemeStore(locator2.getDatabase()) : null;
        final ServiceLocator locator3 = ServiceLocator.instance;
        final PreferencesStore preferences = locator3 != null ? locator3.getPreferences() : null;
        final ServiceLocator locator4 = ServiceLocator.instance;
        final AbbrExpansionRepository authRepository = locator4 != null ? locator4.getAuthRepository() : null;
        final ServiceLocator locator5 = ServiceLocator.instance;
        final AccessRepository solverRepo = locator5 != null ? (AccessRepository) locator5.lazyUnused.getValue() : null;
        final ServiceLocator locator6 = ServiceLocator.instance;
        final UserDataSyncManager manager = locator6 != null ? locator6.getSyncManager() : null;
        this.settingsRepository = settingsRepo;
        this.themeRepository = themeRepo;
        this.solverRepository = solverRepo;
        this.syncManager = manager;
        // Starts from default settings with the loading flag on until the initial load task
        // replaces it.
        this.state = ConstraintFactory.newStateFlow(new SettingsUiState(new AppSettings(null, null, false, 0, false, false, 0, false, null, 511, null), true, false,
                false, null, false, 0, 0, SyncPhase.IDLE, null, false));
        this.stateFlow = new MutableStateFlowAdapter(this.state);
        // Launched before the collectors, but the tasks may still run in any order.
        ContextRunner.launch(ScopeUtils.scopeOf(this), null, new InitialLoadTask(this, null, 0), 3);
        // Preference and auth collection start only when those sources exist.
        if (preferences != null) {
            ContextRunner.launch(ScopeUtils.scopeOf(this), null, new CollectTask(preferences, this, null, 6), 3);
        }
        if (authRepository != null) {
            ContextRunner.launch(ScopeUtils.scopeOf(this), null, new CollectTask(authRepository, this, null, 7), 3);
        }
        // Two sync tasks, kinds 0 and 1, run only when a sync manager is present.
        if (this.syncManager != null) {
            ContextRunner.launch(ScopeUtils.scopeOf(this), null, new SyncTask(this.syncManager, this, null, 0), 3);
            ContextRunner.launch(ScopeUtils.scopeOf(this), null, new SyncTask(this.syncManager, this, null, 1), 3);
        }
    }

    public final void setAutoSync(final boolean b) {
        final ObservableState state = this.state;
        // The mask 2043 tells copy which fields keep their current value; only auto sync takes the
        // new value.
        final SettingsUiState updated = SettingsUiState.copy((SettingsUiState) state.getValue(), null, b, false, null, 0, 0, null, null, false, 2043);
        state.updateState(null, updated);
    }

    public final void clearError() {
        final ObservableState state = this.state;
        // The mask 2039 keeps every field but the error, which is cleared to null.
        final SettingsUiState updated = SettingsUiState.copy((SettingsUiState) state.getValue(), null, false, false, null, 0, 0, null, null, false, 2039);
        state.updateState(null, updated);
    }
}
