/*
 * View model for settings. It takes its repositories and sync manager from the shared service
 * locator, and holds the screen state in a mutable state flow exposed read-only as stateFlow. It
 * starts coroutines in its own scope to load the settings and to follow preference, auth and sync
 * changes. Setters either copy the current state with new values or launch a job that writes the
 * setting. With no locator, the settings repository falls back to a new StudySettingsSyncer and
 * every other dependency is null.
 */
package unnamed;

import com.example.data.sync.UserDataSyncManager;
import com.example.domain.model.AppSettings;
import com.example.domain.model.AppTheme;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class SettingsHolder extends ScopedViewModel {
    public final StudySettingsSyncer settingsRepository;
    public final ThemeStore themeRepository;
    public final AccessRepository solverRepository;
    public final UserDataSyncManager syncManager;
    public final MutableStateFlowImpl state;
    public final StateFlow stateFlow;

    public SettingsHolder() {
        final ServiceLocator locator = ServiceLocator.instance;
        StudySettingsSyncer settingsRepo;
        // Each dependency reads ServiceLocator.instance again; only the settings repository has a
        // fallback, used when there is no locator or it returns no cache manager.
        if (locator == null || (settingsRepo = locator.getCacheManager()) == null) {
            settingsRepo = new StudySettingsSyncer();
        }
        final ServiceLocator locator2 = ServiceLocator.instance;
        // Each view model gets its own new ThemeStore over the locator's database.
        final ThemeStore themeRepo = locator2 != null ? new ThemeStore(locator2.getDatabase()) : null;
        final ServiceLocator locator3 = ServiceLocator.instance;
        final AccessStore preferences = locator3 != null ? locator3.getPreferences() : null;
        final ServiceLocator locator4 = ServiceLocator.instance;
        final SupabaseCatalogRepository authRepository = locator4 != null ? locator4.getAuthRepository() : null;
        final ServiceLocator locator5 = ServiceLocator.instance;
        final AccessRepository solverRepo = locator5 != null ? (AccessRepository) locator5.lazyUnused.getValue() : null;
        final ServiceLocator locator6 = ServiceLocator.instance;
        final UserDataSyncManager manager = locator6 != null ? locator6.getSyncManager() : null;
        this.settingsRepository = settingsRepo;
        this.themeRepository = themeRepo;
        this.solverRepository = solverRepo;
        this.syncManager = manager;
        // State and stateFlow are assigned before the launches below, so the tasks, which receive
        // this, find them already set.
        this.state = ConstraintFactory.newStateFlow(new SettingsUiState(new AppSettings(), true, false,
                false, null, false, 0, 0, SyncStatus.IDLE, null, false));
        this.stateFlow = FlowKt.asStateFlow(this.state);
        // The initial load always runs; the preference, auth and sync tasks start only when their
        // dependency is present, so with no locator only this task runs.
        ContextRunner.launch(ScopeUtils.scopeOf(this), null, new InitialLoadTask(this, null, 0), 3);
        if (preferences != null) {
            ContextRunner.launch(ScopeUtils.scopeOf(this), null, new CollectTask(preferences, this, null, 6), 3);
        }
        if (authRepository != null) {
            ContextRunner.launch(ScopeUtils.scopeOf(this), null, new CollectTask(authRepository, this, null, 7), 3);
        }
        if (this.syncManager != null) {
            // Two sync tasks, variants 0 and 1, share the same manager.
            ContextRunner.launch(ScopeUtils.scopeOf(this), null, new SyncTask(this.syncManager, this, null, 0), 3);
            ContextRunner.launch(ScopeUtils.scopeOf(this), null, new SyncTask(this.syncManager, this, null, 1), 3);
        }
    }

    public final void setAutoSync(final boolean b) {
        final MutableStateFlowImpl state = this.state;
        // Builds the new state from the current value through SettingsUiState.copy, with b as the
        // auto-sync argument, and stores it with updateState.
        final SettingsUiState updated = SettingsUiState.copy((SettingsUiState) state.getValue(), null, b, false, null, 0, 0, null, null, false, 2043);
        state.updateState(null, updated);
    }

    public final void clearError() {
        final MutableStateFlowImpl state = this.state;
        // Same copy-and-store steps as setAutoSync, with all flag arguments false and a different
        // last argument.
        final SettingsUiState updated = SettingsUiState.copy((SettingsUiState) state.getValue(), null, false, false, null, 0, 0, null, null, false, 2039);
        state.updateState(null, updated);
    }

    /** The theme row: System, Light or Dark. */
    public final Job updateTheme(AppTheme theme) {
        // Delegates to SettingsWrites.theme, which receives this view model and returns the Job.
        return SettingsWrites.theme(this, theme);
    }

    // The switch rows run SettingToggleJob, whose variant picks the setting: 0 auto-show
    // explanations, 1 default randomization, 2 submission confirmation, 3 the status bar.
    public final Job updateAutoShowExplanation(boolean enabled) {
        return toggle(0, enabled);
    }

    public final Job updateDefaultQuestionCount(int count) {
        return update(0, count);
    }

    public final Job updateDefaultRandomization(boolean enabled) {
        return toggle(1, enabled);
    }

    public final Job updateConfirmTestSubmission(boolean enabled) {
        return toggle(2, enabled);
    }

    /** The timer warning row: 1, 2 or 5 minutes before the end, or 0 for none. */
    public final Job updateTimerWarningMinutes(int minutes) {
        return update(1, minutes);
    }

    public final Job updateShowStatusBarDuringQuestions(boolean enabled) {
        return toggle(3, enabled);
    }

    /**
     * Each call launches its own coroutine in this view model's scope and returns its Job, so
     * quick successive changes can run at the same time.
     */
    private Job toggle(int variant, boolean enabled) {
        // The lambda ignores the scope and passes this view model, the variant, the value and the
        // coroutine's continuation to settingToggleJob.
        return ContextRunner.launch(ScopeUtils.scopeOf(this), null,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> SettingToggleJobKt.settingToggleJob(this, variant, enabled, continuation), 3);
    }

    // The choice rows with a number run SettingsUpdateJob: case 0 the question count, 1 the timer
    // warning.
    private Job update(int caseIndex, int value) {
        // Makes a new SettingsUpdateJob on each call and runs it with the coroutine's
        // continuation.
        return ContextRunner.launch(ScopeUtils.scopeOf(this), null,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new SettingsUpdateJob(caseIndex, this, value).run(continuation), 3);
    }
}
