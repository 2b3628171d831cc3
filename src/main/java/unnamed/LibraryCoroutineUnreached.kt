/*
 * Suspend helpers that do library and screen work inside a coroutine. Queued channel elements go
 * to handlers in child coroutines. Searches and loads query a repository or question-bank database
 * and either publish into Compose MutableState or return lists. One mutation at a time runs under
 * ExclusiveMutex. The gesture and animation-scale helpers run loops tied to a CoroutineScope, and
 * the animation-scale helper releases its collector and lifecycle observer when its loop ends.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.example.domain.model.CorrectAnswerSuggestion
import com.example.domain.model.TestTaxonomyOption
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.UsageRecorder as SessionStore

/*
 * The suspend bodies of LibraryCoroutine.kt that nothing in the app calls (the medical library
 * screen's search, the reader's open, the exclusive mutation, the answer suggestions and taxonomy
 * loads, the session check and the gesture and animation-scale loops), moved here unchanged;
 * LibraryCoroutine.kt keeps downloadLibrary, which the reference library's download action
 * (PairLambda) starts, and the medical library screen's index and article loads, which its route
 * (SimpleScreen.show) runs. This file stays outside the build.
 */

internal suspend fun <T, A, B> CoroutineScope.launchForLatest(
    channel: ReceiveChannel<T>,
    handler: ContentHandler,
    contentState: MutableState<A>,
    statusState: MutableState<B>,
) {
    // Each pass takes the received element, or one more if it is already queued. Each handler runs
    // in its own child coroutine, so earlier handlers are not cancelled. The loop ends only when
    // the channel is closed and drained.
    for (element in channel) {
        // Skip ahead to the newest queued element, if there is one.
        val latest = channel.tryReceive().getOrNull() ?: element
        launch { handler.handle(latest, contentState, statusState) }
    }
}

internal suspend fun searchLibraryQuery(
    repository: BillingSessionManager,
    queryInput: MutableState<String>,
    results: MutableState<Pair<String, Any?>?>,
) {
    val text = queryInput.value.trim()
    // Results are cleared before the length check, so a query shorter than three characters, such
    // as "ab", leaves null rather than the previous results.
    results.value = null
    if (text.length < 3) return
    // If the calling coroutine is cancelled during this 500 ms wait, the call ends before any
    // lookup, so a caller that restarts on each keystroke queries only once typing pauses.
    delay(500)
    try {
        // For "Heart  Failure" this gives [heart, failure]. The result pair keeps the trimmed
        // original text, so results can be matched to the query that produced them.
        val words = text.lowercase(Locale.ROOT).split(Regex("\\s+"))
        val found = withContext(Dispatchers.IO) { repository.fetchSuggestions(words) }
        results.value = Pair(text, found)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return
    }
}

internal suspend fun <R> CoroutineScope.mutateExclusively(
    mutex: ExclusiveMutex,
    block: suspend () -> R,
): R {
    // The scope's context must hold a Job, or the !! throws. That Job is what a later mutation
    // cancels.
    val owner = MutationOwner(coroutineContext[Job]!!)
    val activeOwner = mutex.activeOwner
    while (true) {
        val previous = activeOwner.get()
        // Every mutation runs at the same priority, so this check never throws.
        if (previous != null && 1 - 1 < 0) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // The compare-and-set retries until this owner replaces whatever it last read, so each
        // caller cancels the owner installed before it, with code 4.
        if (activeOwner.compareAndSet(previous, owner)) {
            previous?.job?.cancel(CodedCancellationException("Mutation interrupted", 4))
            break
        }
    }
    val lock = mutex.lock
    // The lock is taken only after ownership is claimed, so a new mutation first cancels the
    // running one and then waits for its lock.
    lock.lock()
    try {
        try {
            return block()
        } finally {
            // Ownership is cleared only if no newer mutation has taken it, and this happens before
            // the lock is released.
            activeOwner.compareAndSet(owner, null)
        }
    } finally {
        lock.unlock()
    }
}

internal suspend fun <A, B, C> openLibraryReader(
    reader: LibraryReader,
    documentId: String,
    context: Context,
    contentState: MutableState<A>,
    loadingState: MutableState<B>,
    errorState: MutableState<C>,
) {
    withContext(Dispatchers.IO) {
        reader.open(documentId, context, contentState, loadingState, errorState)
    }
}


internal suspend fun searchAnswerSuggestions(
    repository: LibraryRepositoryHolder,
    bankId: String,
    subjects: List<String>,
    topics: List<String>,
    types: List<String>,
    query: String,
): List<CorrectAnswerSuggestion> {
    val bank = repository.resolveBank(bankId)
    if (!repository.isAvailable(bank)) return emptyList()
    val queries = repository.queries
    val bankFile = bank.first
    val db = queries.open(bankFile)
    // The finally closes the database on every exit, including the empty-list return when a filter
    // cannot be applied.
    try {
        val schema = QuestionBankQueries.answerSchema(bankFile, db)
        val answerColumn = schema.answerColumn
        val queryContext = QuestionQueryContext(schema, QuestionLayout.detect(bankFile, db))
        val normalized = QuestionBankQueries.isNormalized(db)
        val conditions = ArrayList<String>()
        val args = ArrayList<String>()
        val subjectKeys = subjects.map { QuestionBankQueries.subjectKey(it) }
        // Each filter appends its SQL and bound arguments, and a false return from any of them
        // ends the search with an empty list.
        if (!QuestionBankQueries.addSubjectFilter(conditions, args, queryContext, subjectKeys, normalized) ||
            !QuestionBankQueries.addTopicFilter(conditions, args, queryContext, topics) ||
            !QuestionBankQueries.addTypeFilter(conditions, args, queryContext.typeColumn, types)
        ) {
            return emptyList()
        }
        conditions.add(QuestionBankQueries.answerCondition(schema, queryContext, "ca"))
        val text = query.trim().takeUnless { it.isBlank() }
        if (text != null) {
            // The search text matches anywhere in the answer, ignoring case, after passing through
            // escapeLike.
            conditions.add("lower(CAST(ca." + answerColumn + " AS TEXT)) LIKE ? ESCAPE '\\'")
            args.add("%" + QuestionBankQueries.escapeLike(text.lowercase(Locale.ROOT)) + "%")
        }
        val where = " WHERE " + conditions.joinToString(" AND ")
        // limit is always 100. The SQL fetches 300 raw answers, so rows that merge below can still
        // leave up to 100 suggestions.
        val limit = 100.coerceIn(1, 200)
        val questionTable = queryContext.questionTable
        val idColumn = queryContext.idColumn
        val sql = "SELECT ca." + answerColumn + " AS answer_text, COUNT(DISTINCT " + questionTable + "." + idColumn +
            ") AS question_count FROM " + questionTable + " JOIN " + schema.answerTable + " ca ON ca." +
            schema.questionIdColumn + " = " + questionTable + "." + idColumn + where + " GROUP BY ca." +
            answerColumn + " ORDER BY question_count DESC, answer_text COLLATE NOCASE LIMIT " + limit * 3
        val rows = ArrayList<Triple<String, String, Int>>()
        db.query(sql, args.toTypedArray()).use { cursor ->
            while (cursor.moveToNext()) {
                val raw = cursor.getString(0) ?: ""
                val answer = QuestionBankQueries.normalizeAnswer(raw)
                if (!answer.isBlank()) {
                    rows.add(Triple(answer, raw, cursor.getInt(1)))
                }
            }
        }
        // Rows merge by lowercased normalized answer. ("Aspirin", 5) and ("aspirin", 2) give one
        // suggestion named Aspirin, the higher-count spelling since SQL ordered by count, with
        // both raw forms and a count of 7.
        return rows
            .groupBy { it.first.lowercase(Locale.ROOT) }
            .values
            .map { group ->
                CorrectAnswerSuggestion(
                    group.first().first,
                    group.map { it.second }.distinct(),
                    group.sumOf { it.third },
                )
            }
            .sortedWith(
                compareByDescending<CorrectAnswerSuggestion> { it.questionCount }
                    .thenBy(String.CASE_INSENSITIVE_ORDER) { it.answer },
            )
            .take(limit)
    } finally {
        db.close()
    }
}

internal suspend fun loadTaxonomyOptions(
    repository: TaxonomyRepository,
    bankId: String,
    subjects: List<String>,
    systems: List<String>,
): List<TestTaxonomyOption> {
    val questions = repository.questionRepository
    val index = repository.localIndex
    // If there is no local index, the bank is not in it, or there is no question repository,
    // topics come from loadTaxonomyFallback instead.
    if (index == null || !index.contains(bankId) || questions == null) {
        return loadTaxonomyFallback(repository, bankId, subjects)
    }
    // An empty subject or system list filters nothing, and matching ignores case.
    val subjectKeys = subjects.map { it.lowercase(Locale.ROOT) }.toSet()
    val systemKeys = systems.map { it.lowercase(Locale.ROOT) }.toSet()
    val rows = questions.loadTaxonomyRows(bankId)
    return rows
        .filter { subjectKeys.isEmpty() || subjectKeys.contains(it.subject.lowercase(Locale.ROOT)) }
        .filter { systemKeys.isEmpty() || systemKeys.contains(it.system.lowercase(Locale.ROOT)) }
        .map { TestTaxonomyOption(it.topic) }
        .filter { !it.key.isBlank() }
        .distinctBy { it.key.lowercase(Locale.ROOT) }
        .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.key })
}

internal suspend fun checkSessionAfterDelay(
    authRepository: AuthRepository?,
    sessionStore: SessionStore?,
    onSignOut: () -> Unit,
    onContinue: () -> Unit,
    state: MutableState<AuthGateState>,
) {
    // The state is read only after the 350 ms wait, so a gate that settles during the wait is
    // judged by its settled value.
    delay(350)
    when (state.value) {
        is AuthGateReady, is AuthGateVerified -> Unit
        AuthGateSignedOut.Explicit,
        AuthGateSignedOut.Initial,
        is AuthGateError,
        is AuthGateMissingProfile,
        is AuthGateBlocked,
        is AuthGateUnverified,
        is AuthGateExpired,
        -> {
            onSignOut()
            return
        }
        AuthGateLoading, AuthGateIdle -> return
    }
    val currentUid = authRepository?.currentUser()?.uid
    val storedUid = sessionStore?.lastUserId()
    // A different account than the stored one signs the user out.
    if (currentUid != null && storedUid != null && currentUid != storedUid) {
        onSignOut()
    } else {
        onContinue()
    }
}

internal suspend fun CoroutineScope.detectPressGestures(
    pointerScope: GesturePointerScope,
    onPress: suspend PressGestureHandler.(Offset) -> Unit,
    onDoubleTap: (Offset) -> Unit,
    onLongPress: (Offset) -> Unit,
    onTap: (Offset) -> Unit,
) {
    // One PressGestureHandler serves every gesture in the loop, and each tap wait is given the
    // outer scope.
    val pressScope = PressGestureHandler(pointerScope)
    forEachPointerGesture(pointerScope) {
        pressScope.awaitTap(this@detectPressGestures, onPress, onDoubleTap, onLongPress, onTap)
    }
}

internal suspend fun CoroutineScope.runWithAnimationScale(
    scaleRef: Ref.ObjectRef<AnimationScale?>,
    runner: RecompositionRunner,
    owner: LifecycleOwner,
    observer: LifecycleObserver,
    view: View,
) {
    var scaleJob: Job? = null
    try {
        val scale = scaleRef.element
        scaleJob = if (scale != null) {
            val scaleFlow = observeAnimationScale(view.context.applicationContext)
            // The factor is set from the flow's current value before the collector starts, so the
            // loop sees the current scale from its first frame.
            scale.factor.floatValue = scaleFlow.value
            launch { scaleFlow.collect { scale.factor.floatValue = it } }
        } else {
            null
        }
        val frameClock = frameClockOf(currentCoroutineContext())
        withContext(runner.clockContext) { runner.runLoop(frameClock) }
    } finally {
        // The collector is cancelled and the lifecycle observer removed however the loop ends: by
        // return, cancellation or exception.
        scaleJob?.cancel()
        owner.lifecycle.removeObserver(observer)
    }
}
