package unnamed;

import kotlin.collections.EmptyList;

import com.example.data.sync.UserDataSyncManager;
import com.example.data.local.userdata.UserDataDatabase;
import kotlinx.coroutines.Job;

import java.util.Map;

/**
 * Loads bookmarks as soon as it is constructed. Its dependencies come from ServiceLocator.
 */
public final class BookmarkSource extends ScopedViewModel {
    public final PackageConfig settingsRepository;
    public final AnswerAttemptRecorder accountRepository;
    public final UserDataDatabase preferencesStore;
    public final SolverRepository localRepository;
    public final UserDataSyncManager syncManager;
    public final MutableStateFlowImpl uiState;
    public final StateFlowAdapter syncStateHolder;
    public int currentPage;
    public int loadedCount;
    public boolean isSyncing;
    public Map pendingChanges;
    public Job syncJob;

    public BookmarkSource() {
        ServiceLocator instance = ServiceLocator.instance;
        // Any of these can be null when ServiceLocator has no instance. Only localRepository has a
        // fallback, SessionRepositoryImpl.
        PackageConfig syncQueue = instance != null ? instance.getSyncQueue() : null;
        ServiceLocator instance2 = ServiceLocator.instance;
        AnswerAttemptRecorder reminderScheduler = instance2 != null ? instance2.getReminderScheduler() : null;
        ServiceLocator instance3 = ServiceLocator.instance;
        UserDataDatabase bookmarkLookup = instance3 != null ? (UserDataDatabase) instance3.crashReporter.getValue() : null;
        ServiceLocator instance4 = ServiceLocator.instance;
        SolverRepository solverRepository;
        if (instance4 == null || (solverRepository = instance4.getBillingClient()) == null) {
            solverRepository = new SessionRepositoryImpl();
        }
        ServiceLocator instance5 = ServiceLocator.instance;
        UserDataSyncManager syncManager = instance5 != null ? instance5.getSyncManager() : null;
        this.settingsRepository = syncQueue;
        this.accountRepository = reminderScheduler;
        this.preferencesStore = bookmarkLookup;
        this.localRepository = solverRepository;
        this.syncManager = syncManager;
        this.uiState = CoreUtils.newStateFlow(new BookmarksUiState(
                null,
                null,
                null,
                null,
                255)); // MutableStateFlow
        this.syncStateHolder = new StateFlowAdapter(this.uiState);
        this.pendingChanges = EmptyMaps.EMPTY;
        // During construction syncJob is still null, so this cancel branch never runs from the
        // constructor.
        Job previousJob = this.syncJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.syncJob = ContextRunner.launch(DelayUtils.viewModelScope(this), null,
                new BookmarkLoadCoroutine(false, this, null, null), 3);
    }

    /**
     * Resets the paging counters to 0 and sets the bookmark list in the UI state to the EmptyList
     * value. The copy's mask leaves the other fields untouched.
     */
    public final void resetState() {
        this.currentPage = 0;
        this.loadedCount = 0;
        MutableStateFlowImpl mutableStateFlowImpl = this.uiState;
        BookmarksUiState bookmarksUiState = BookmarksUiState.copy$default((BookmarksUiState) mutableStateFlowImpl.getValue(),
                false, false, null, EmptyList.INSTANCE, null, null, null, 39);
        mutableStateFlowImpl.getClass();
        mutableStateFlowImpl.setValue(bookmarksUiState);
    }

    /**
     * Loads the bookmarks again once a cloud sync ends (MatchMapper kind 5, whose reload shows a
     * notice when the sync failed); without a sync manager the same reload runs at once.
     */
    public final void refresh() {
        MatchMapper onSynced = new MatchMapper(5, this);
        if (this.syncManager != null) {
            this.syncManager.syncNow(onSynced);
        } else {
            onSynced.invoke(ResultUnwrapper.wrap(null));
        }
    }

    /**
     * Opens a bookmarked question of the selected bank as a session of its own and hands the
     * session's id to onOpen; nothing happens without a selected bank or while a question opens.
     */
    public final void openQuestion(String questionId, kotlin.jvm.functions.Function1 onOpen) {
        BookmarksUiState state = (BookmarksUiState) this.uiState.getValue();
        if (state.selectedBank == null || state.openingQuestionId != null) {
            return;
        }
        ContextRunner.launch(DelayUtils.viewModelScope(this), null,
                new BookmarkSolveCoroutine(this, state.selectedBank, questionId, onOpen), 3);
    }

    /**
     * Opens a bookmarked bank: it becomes the selected bank, the question list and paging start
     * over, and the bookmarks are loaded again for it (a running load is cancelled first).
     */
    public final void selectBank(BookmarkedBank bank) {
        this.currentPage = 0;
        this.loadedCount = 0;
        MutableStateFlowImpl mutableStateFlowImpl = this.uiState;
        // Mask 2 | 64 keeps isRefreshing and the notice; the opening question and error are cleared.
        mutableStateFlowImpl.setValue(BookmarksUiState.copy$default((BookmarksUiState) mutableStateFlowImpl.getValue(),
                true, false, bank, EmptyList.INSTANCE, null, null, null, 66));
        Job previousJob = this.syncJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.syncJob = ContextRunner.launch(DelayUtils.viewModelScope(this), null,
                new BookmarkLoadCoroutine(false, this, null, null), 3);
    }
}
