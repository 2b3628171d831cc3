/*
 * SuspendTask packs many unrelated coroutine bodies into one continuation class and picks one by
 * the integer kind, casting the receiver to whatever that body needs. The two-argument invoke
 * first makes a fresh copy bound to the given completion through create. invokeSuspend at step 0
 * then starts the suspending invoke(scope) body with that copy as its continuation, and a later
 * resume lands in step 1, which hands back the body's result. The bodies clear database tables,
 * collect flows into collectors, sign out, drive frame loops, shut down executors, build a
 * navigation tree and count down a timer. The companion's readTopicNodes parses that tree from
 * JSON.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.util.JsonReader
import android.util.JsonToken
import androidx.compose.runtime.withFrameMillis
import com.example.data.local.AppDatabase
import java.util.HashSet
import java.util.concurrent.ThreadPoolExecutor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import unnamed.SupabaseAuthRepository as AuthRepositoryImpl
import unnamed.SuspendTaskTypes.Counter
import unnamed.SuspendTaskTypes.CountdownModel
import unnamed.SuspendTaskTypes.ModelCollector
import unnamed.SuspendTaskTypes.EventCollector
import unnamed.SuspendTaskTypes.TaskCollector
import unnamed.SuspendTaskTypes.DatabaseHolder
import unnamed.SuspendTaskTypes.EventCollectingModel
import unnamed.SuspendTaskTypes.EventCountingModel
import unnamed.SuspendTaskTypes.SourceObserver
import unnamed.SuspendTaskTypes.StreamObserver
import unnamed.SuspendTaskTypes.TaskHandle
import unnamed.SuspendTaskTypes.runTask
import unnamed.SettingsViewModel as ProfileModel
import unnamed.IndexedFlow as MappedFlow
import unnamed.SuspendTaskTypes.ScrollableListState
import unnamed.SuspendTaskTypes.ValueState
import unnamed.SuspendTaskTypes.AccountViewModel
import unnamed.SuspendTaskTypes.SignedOutState
import unnamed.SuspendTaskTypes.FrameController
import unnamed.SuspendTaskTypes.FrameTicker
import unnamed.SuspendTaskTypes.FrameSignal
import unnamed.SuspendTaskTypes.ExecutorRegistry
import unnamed.SuspendTaskTypes.Worker
import unnamed.SuspendTaskTypes.SignOutCoordinator
import unnamed.SuspendTaskTypes.NavigationRepository
import unnamed.SuspendTaskTypes.ArticleRecord
import unnamed.SuspendTaskTypes.ContentSource
import unnamed.SuspendTaskTypes.PendingValue
import unnamed.SuspendTaskTypes.RefreshingModel
import unnamed.SuspendTaskTypes.SelectionModel
import unnamed.SuspendTaskTypes.ScopedTask
import unnamed.SuspendTaskTypes.ContentLoader
import unnamed.SuspendTaskTypes.StartupTask
import unnamed.ServiceLocator as AuthProvider
import org.json.JSONObject

/**
 * Suspendable task that runs one of several coroutine bodies, chosen by [kind],
 * against [receiver].
 */
class SuspendTask(
    val kind: Int,
    var label: Int,
    val receiver: Any?,
    completion: Continuation<Any?>? = null
) : LambdaBase2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Scroll form: kind 5, with the label carrying the target item index, so SuspendTask(state, 3)
     * scrolls to item 3.
     */
    constructor(state: ScrollableListState, index: Int) : this(5, index, state)

    /**
     * Builds the task with label 0 and no completion, so it has to go through create, by way of
     * invoke, before it can run.
     */
    constructor(receiver: Any?, kind: Int) : this(kind, 0, receiver)

    /** How the Java callers build it: the receiver, the completion (null until create) and the kind. */
    constructor(receiver: Any?, completion: Continuation<Any?>?, kind: Int) : this(kind, 0, receiver, completion)

    // 0 before the body starts, 1 once it has been started and this waits for its result.
    private var step: Int = 0

    /**
     * The copy keeps kind, label and receiver but starts at step 0, so each invoke runs a fresh
     * state machine against the same receiver reference.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, c: Continuation<*>): Continuation<Any?> =
        SuspendTask(kind, label, receiver, c as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is ignored, and p2 must be a Continuation or the cast throws; the return value is
        // either the body's result or the suspension marker.
        return (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // step is set to 1 before the body starts, so a resume after suspension never re-enters
        // step 0 and never starts the body twice.
        when (step) {
            0 -> {
                SuspendTaskTypes.throwIfFailure(result)
                // The body resumes this task when it finishes after suspending, which lands in step 1.
                step = 1
                // startCoroutineUninterceptedOrReturn runs the body on the current thread with
                // this task as its completion; it returns the body's value directly, or
                // COROUTINE_SUSPENDED if the body suspended.
                return (suspend { invoke(null) }).startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                SuspendTaskTypes.throwIfFailure(result)
                return result
            }
            else -> {
                // Any other step is reported and yields null rather than throwing.
                ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    // The scope argument is not used by any of the task bodies.
    suspend operator fun invoke(scope: Any?): Any? {
        // Any kind not matched below, including negative values and values above 21, falls through
        // to the countdown in the else branch.
        return when (kind) {
            0 -> {
                // The deletes run one after another in this order; if one throws, the tables after
                // it are left untouched.
                val database = (receiver as DatabaseHolder).database as AppDatabase
                database.userQuestionStateDao().deleteAllUserQuestionStates()
                database.userQuestionStateDao().deleteAllQuestionAttempts()
                database.sessionDao().deleteAllSessions()
                database.sessionDao().deleteAllSessionQuestions()
                database.highlightDao().deleteAllHighlights()
                Unit
            }
            1 -> {
                // Three counters starting at zero are handed to the collector with the owner and
                // the value 2; collect suspends until the events flow ends, and its result is this
                // branch's value.
                val first = Counter(0)
                val second = Counter(0)
                val third = Counter(0)
                val owner = receiver as EventCollectingModel
                owner.eventHub.events.collect(EventCollector(first, second, third, owner, 2))
            }
            2 -> {
                val observer = receiver as SourceObserver
                observer.source.observe().collect(ModelCollector(3, observer))
                Unit
            }
            3 -> {
                runTask(receiver as TaskHandle, null)
                Unit
            }
            4 -> {
                val model = receiver as ProfileModel
                // The sync time is fetched once up front and written only when it is non-null;
                // copy keeps every other field of the current state.
                val syncTime = model.syncTimeSource?.fetchTime()
                if (syncTime != null) {
                    val state = model.uiState
                    state.value = state.value.copy(lastSyncTime = syncTime)
                }
                val repository = AuthProvider.instance?.repository()
                // The name is trimmed and falls back to an empty string when the locator,
                // repository, user or name is missing; it is read once, so later changes do not
                // reach the combined state.
                val displayName = (repository as AuthRepositoryImpl?)
                    ?.currentUser()?.displayName?.trim() ?: ""
                val timeSource = model.syncTimeSource
                val timeFlow = if (timeSource != null) {
                    // With a sync time source, its store's time flow is wrapped with index 0;
                    // otherwise the model's own store supplies the time.
                    MappedFlow(timeSource.store.observeTime(), 0)
                } else {
                    model.store.observeTime()
                }
                val statsFlow = model.store.observeStats()
                // combine emits nothing until both flows have emitted, then rebuilds the state on
                // every later emission from either flow.
                combine(timeFlow, statsFlow) { time, stats ->
                    model.buildUiState(displayName, time, stats)
                }.collect(ModelCollector(4, model))
                Unit
            }
            5 -> {
                val state = receiver as ScrollableListState
                val index = label
                val position = state.scrollPosition
                // The animator resets only when the scroll actually moves: at index 3 with offset
                // 0, requesting index 3 skips the reset, while offset 12 or index 4 triggers it.
                if (position.indexState.intValue != index || position.offsetState.intValue != 0) {
                    state.itemAnimator.reset()
                }
                position.requestPosition(index, 0)
                position.lastKnownKey = null
                // With no remeasurement attached, nothing is forced and the position change waits
                // for the next layout.
                state.remeasurement?.forceRemeasure()
                Unit
            }
            6 -> {
                val state = receiver as ValueState
                // Only a non-null value is cleared, 1.2 seconds later; if the task is cancelled
                // during the delay, the value stays.
                if (state.value as Int? != null) {
                    delay(1200L)
                    state.value = null
                }
                Unit
            }
            7 -> {
                val model = receiver as AccountViewModel
                (model.authRepository as AuthRepositoryImpl).signOut()
                model.authState.value = SignedOutState.INSTANCE
                Unit
            }
            8 -> {
                val controller = receiver as FrameController
                // Waits for the first signal before drawing any frames.
                controller.signal?.await()
                while (true) {
                    if (controller.frameCallback != null) {
                        // withFrameMillis suspends until the next frame of the MonotonicFrameClock
                        // in the coroutine context; the tick follows that frame.
                        withFrameMillis { }
                        (controller.frameCallback as FrameTicker?)?.tick()
                    }
                    // The loop has no exit, so only cancellation or an exception ends this body.
                    controller.signal?.await()
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            9 -> {
                val registry = receiver as ExecutorRegistry
                val workers = registry.workers
                try {
                    // Suspends until the registry context's Job completes; the non-null assertion
                    // throws if that context holds no Job.
                    registry.context[Job]!!.join()
                } finally {
                    for (entry in workers.entries) {
                        val worker = entry.value as Worker
                        // This runs in finally, so queues close and executors shut down even when
                        // the join is cancelled; ThreadPoolExecutor.shutdown lets queued work
                        // finish but takes no new tasks.
                        worker.queue.close()
                        (worker.executor.get() as ThreadPoolExecutor).shutdown()
                    }
                }
                Unit
            }
            10 -> {
                while (true) {
                    val signal = receiver as FrameSignal
                    // Waits on the signal over and over, never returning normally.
                    signal.await()
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            11 -> {
                (receiver as SignOutCoordinator).syncManager?.finalSyncBeforeSignOut()
            }
            12 -> {
                val observer = receiver as StreamObserver
                observer.stream.observe().collect(ModelCollector(5, observer))
                Unit
            }
            13 -> {
                val repository = receiver as NavigationRepository
                // Records load on the IO dispatcher, and their article ids go into a set, so
                // duplicates collapse to one entry.
                val records = withContext(Dispatchers.IO) { repository.loadArticleRecords() }
                val set = HashSet<String>()
                for (record in records as Iterable<ArticleRecord>) {
                    set.add(record.articleId)
                }
                // For ETG, the tree is built from the systems and topics arrays without the id
                // set: each system becomes a parent, and each topic whose systemId equals that
                // system's id becomes a child targeting "topic:" plus its id.
                if (repository.contentSource == ContentSource.ETG) {
                    val root = JSONObject(repository.assets().readText("navigation.json"))
                    val systems = root.getJSONArray("systems")
                    val topics = root.getJSONArray("topics")
                    (0 until systems.length()).map { systemIndex ->
                        val system = systems.getJSONObject(systemIndex)
                        val id = system.getString("id")
                        val title = system.getString("title")
                        val children = (0 until topics.length())
                            .map { topics.getJSONObject(it) }
                            .filter { it.getString("systemId") == system.getString("id") }
                            .map { topic ->
                                ReferenceNode(
                                    topic.getString("id"),
                                    topic.getString("title"),
                                    "topic:" + topic.getString("id"), null, 16
                                )
                            }
                        ReferenceNode(id, title, null, ArrayList(children), 4)
                    }
                } else {
                    // Every other source stream-parses the file with readTopicNodes, which uses
                    // the id set to mark nodes enabled.
                    repository.assets().readJson("navigation.json") { reader: JsonReader ->
                        readTopicNodes(set, reader)
                    } as List<*>
                }
            }
            14 -> {
                (receiver as PendingValue).await()
            }
            15 -> {
                // Waits 16 ms, then passes the current System.nanoTime reading to the callback and
                // returns whatever it returns.
                delay(16L)
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Long) -> Any?
                callback.invoke(System.nanoTime())
            }
            16 -> {
                RefreshingModel.refresh(receiver as RefreshingModel)
                Unit
            }
            17 -> {
                val model = receiver as SelectionModel
                combine(model.store.observe(), model.selection) { first, second ->
                    first to second
                }.collect(ModelCollector(7, model))
                Unit
            }
            18 -> {
                val task = receiver as ScopedTask
                // The block gets the task itself as its argument.
                task.block(task)
                Unit
            }
            19 -> {
                val loader = receiver as ContentLoader
                // coroutineScope returns only after loadAll and every child it launched in that
                // scope complete; a failing child cancels the rest.
                coroutineScope { loader.loadAll() }
                Unit
            }
            20 -> {
                val counter = Counter(0)
                val owner = receiver as EventCountingModel
                // One counter starting at zero is shared with the collector, which is built with
                // the value 14.
                owner.eventHub.events.collect(TaskCollector(14, counter, owner))
            }
            21 -> {
                (receiver as StartupTask).load()
                Unit
            }
            else -> {
                // Each start resets to 60 and then lowers the value by one per second, reaching 0
                // after about 60 seconds; cancellation leaves the last value in place.
                val secondsLeft = (receiver as CountdownModel).secondsLeft
                secondsLeft.value = 60
                while (secondsLeft.value > 0) {
                    delay(1000L)
                    secondsLeft.value = secondsLeft.value - 1
                }
                Unit
            }
        }
    }

    companion object {
        /**
         * Parses a navigation topic tree. A node is enabled when it has no article
         * or its article id is in [set].
         */
        @JvmStatic
        fun readTopicNodes(set: HashSet<String>, reader: JsonReader): ArrayList<ReferenceNode> {
            // The reader must sit at the start of an array of objects; each object yields one
            // node, and children recurse with the same set.
            val list: ArrayList<ReferenceNode> = ArrayList()
            reader.beginArray()
            while (reader.hasNext()) {
                reader.beginObject()
                // Missing keys keep these defaults: empty id, title and section, no article and no
                // children; unknown keys are skipped.
                var id = ""
                var title = ""
                var section = ""
                var articleId: String? = null
                var children: List<ReferenceNode> = listOf()

                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "id" -> id = reader.nextString()
                        "title" -> title = reader.nextString()
                        "articleId" -> if (reader.peek() == JsonToken.NULL)
                            // An explicit null article id is consumed and leaves articleId null,
                            // so that node counts as enabled.
                            reader.nextNull()
                        else
                            articleId = reader.nextString()
                        "children" -> children = readTopicNodes(set, reader)
                        "section" -> if (reader.peek() == JsonToken.NULL)
                            reader.nextNull()
                        else
                            section = reader.nextString()
                        else -> reader.skipValue()
                    }
                }
                // Consuming the closing tokens leaves the reader positioned just after this array,
                // which the recursive caller relies on to read the next key.
                reader.endObject()
                list.add(
                    ReferenceNode(
                        id,
                        title,
                        articleId,
                        section,
                        children,
                        articleId
                            ?.let { articleId -> set.contains(articleId) } ?: true
                    )
                )
            }
            // Enabled example: with the set {"a1"}, article "a1" gives true, "a2" gives false, and
            // no article gives true.
            reader.endArray()
            return list
        }
    }
}

/** The locator's auth repository (case 4). */
private fun AuthProvider.repository(): AccessStore? = getPreferences()

/** The signed-in user, if any (case 4). */
private fun AuthRepositoryImpl.currentUser(): com.example.domain.model.auth.AuthUser? = getCurrentUser()
