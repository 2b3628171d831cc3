@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.Remeasurement
import android.util.JsonReader
import com.example.data.sync.UserDataSyncManager
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import com.example.domain.model.ActiveSessionPreview
import com.example.domain.model.QuestionSession

/**
 * The receivers of SuspendTask's bodies and the small helpers they use, each with only the members
 * that its case reads. The case number that uses a type is given in its comment.
 */
object SuspendTaskTypes {
    /** Rethrows the exception of a failed result that a continuation is resumed with. */
    @JvmStatic
    fun throwIfFailure(result: Any?) {
        if (result is Result.Failure) {
            throw result.exception
        }
    }

    /** A mutable int shared between a body and its collector (cases 1 and 20). */
    class Counter(@JvmField var value: Int)

    /** Hands each value of a flow on to the owner's [ValueSink.accept]; kind says which body made it. */
    class ModelCollector(@JvmField val kind: Int, private val owner: Any?) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Case 4's owner is SettingsViewModel, whose state takes each combined value.
            if (kind == 4) {
                (owner as SettingsViewModel).stateFlow.value = value
            } else {
                (owner as ValueSink).accept(value)
            }
        }
    }

    /** The owner of a collected flow (cases 2, 12 and 17). */
    interface ValueSink {
        fun accept(value: Any?)
    }

    /** Events of an [EventHub] counted into three counters by the owner (case 1). */
    class EventCollector(
        private val first: Counter,
        private val second: Counter,
        private val third: Counter,
        private val owner: EventCollectingModel,
        @JvmField val kind: Int
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            owner.onEvent(value, first, second, third)
        }
    }

    /** Events of an [EventHub] counted into one counter by the owner (case 20). */
    class TaskCollector(@JvmField val kind: Int, private val counter: Counter, private val owner: EventCountingModel) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            owner.onEvent(value, counter)
        }
    }

    interface EventHub {
        val events: Flow<Any?>
    }

    /** Case 0. */
    interface DatabaseHolder {
        val database: Any?
    }

    /** Case 1. */
    interface EventCollectingModel {
        val eventHub: EventHub
        fun onEvent(event: Any?, first: Counter, second: Counter, third: Counter)
    }

    /** Case 20. */
    interface EventCountingModel {
        val eventHub: EventHub
        fun onEvent(event: Any?, counter: Counter)
    }

    interface ObservableSource {
        fun observe(): Flow<Any?>
    }

    /** Case 2. */
    interface SourceObserver : ValueSink {
        val source: ObservableSource
    }

    /** Case 12. */
    interface StreamObserver : ValueSink {
        val stream: ObservableSource
    }

    /** Case 3. */
    interface TaskHandle {
        suspend fun run()
    }

    /** Runs the handle's task (case 3); the second argument is not used. */
    @JvmStatic
    suspend fun runTask(handle: TaskHandle, unused: Any?) {
        handle.run()
    }

    /** Case 5: a lazy list's state while it scrolls to an item. */
    interface ScrollableListState {
        val scrollPosition: ScrollPosition
        val itemAnimator: ItemAnimator
        val remeasurement: Remeasurement?
    }

    interface ScrollPosition {
        val indexState: MutableIntState
        val offsetState: MutableIntState
        var lastKnownKey: Any?
        fun requestPosition(index: Int, offset: Int)
    }

    interface ItemAnimator {
        fun reset()
    }

    /** Case 6. */
    interface ValueState {
        var value: Any?
    }

    /** Case 7. */
    interface AccountViewModel {
        val authRepository: Any?
        val authState: MutableStateFlow<Any?>
    }

    /** The signed-out auth state under the name case 7 gives it. */
    object SignedOutState {
        @JvmField
        val INSTANCE: AccessState = AccessState.SignedOutState
    }

    /** Case 8: waits for a signal, then ticks on the next frame. */
    interface FrameController {
        val signal: FrameSignal?
        val frameCallback: Any?
    }

    interface FrameTicker {
        fun tick()
    }

    /** Cases 8 and 10. */
    interface FrameSignal {
        suspend fun await()
    }

    /** Case 9: worker queues and their executors, closed when the registry's job ends. */
    interface ExecutorRegistry {
        val workers: Map<Any?, Any?>
        val context: CoroutineContext
    }

    interface Worker {
        val queue: SendChannel<Any?>
        val executor: AtomicReference<Any?>
    }

    /** Case 11. */
    interface SignOutCoordinator {
        val syncManager: UserDataSyncManager?
    }

    /** Case 13: the reference library's navigation tree. */
    interface NavigationRepository {
        val contentSource: Any?
        suspend fun loadArticleRecords(): Any?
        fun assets(): NavigationAssets
    }

    interface NavigationAssets {
        fun readText(path: String): String
        fun readJson(path: String, reader: (JsonReader) -> Any?): Any?
    }

    interface ArticleRecord {
        val articleId: String
    }

    /** The reference library kinds that case 13 tells apart. */
    enum class ContentSource { ETG }

    /** Case 14. */
    interface PendingValue {
        suspend fun await(): Any?
    }

    /** Case 16. */
    interface RefreshingModel {
        suspend fun refresh()

        companion object {
            @JvmStatic
            suspend fun refresh(model: RefreshingModel) {
                model.refresh()
            }
        }
    }

    /** Case 17. */
    interface SelectionModel : ValueSink {
        val store: ObservableSource
        val selection: Flow<Any?>
    }

    /** Case 18. */
    interface ScopedTask {
        val block: suspend (ScopedTask) -> Any?
    }

    /** Case 19. */
    interface ContentLoader {
        suspend fun loadAll()
    }

    /** Case 22: the resend cooldown of the code verification screen, in seconds. */
    interface CountdownModel {
        val secondsLeft: MutableStateFlow<Int>
    }

    /** Case 21. */
    interface StartupTask {
        suspend fun load()
    }
}

/*
 * Case 4, SettingsViewModel's load, reads the view model under these names: the session checker
 * with its repository, the state, the repository, and the combination of the active session's
 * preview and the stored sessions into a new state.
 */

/** The view model's session checker, null without a locator. */
val SettingsViewModel.syncTimeSource: SessionExpiry?
    get() = sessionChecker?.let { SessionExpiry(it, solverRepository) }

@Suppress("UNCHECKED_CAST")
val SettingsViewModel.uiState: MutableStateFlow<SessionsState>
    get() = stateFlow as MutableStateFlow<SessionsState>

val SettingsViewModel.store: SolverRepository
    get() = solverRepository

/** CombineSessionStateFunction's new state from the preview and the sessions. */
fun SettingsViewModel.buildUiState(displayName: String, time: Any?, stats: Any?): Any? =
    CombineSessionStateFunction(displayName, this, null).invoke(time, stats, null)

/** The active session as a preview (case 4). */
fun SolverRepository.observeTime(): Flow<ActiveSessionPreview?> = activePreviewFlow()

/** The stored sessions (case 4). */
fun SolverRepository.observeStats(): Flow<List<QuestionSession>> = sessionsFlow()

/**
 * The session checker of case 4 with the repository it checks, the locator's, the same one the
 * view model reads.
 */
class SessionExpiry(private val checker: ActiveSessionChecker, @JvmField val store: SolverRepository) {
    /** Ends the active timed session whose time has run out: its id, or null when none did. */
    suspend fun fetchTime(): Long? = checker.expireTimedSession()
}
