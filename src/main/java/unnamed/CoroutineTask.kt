/*
 * Runs one of nine suspend task bodies, chosen by caseId, as a single function object whose inputs
 * sit in three untyped slots. Each constructor writes its arguments into fixed slots, and invoke
 * casts them back, so a caseId paired with the wrong constructor fails with ClassCastException
 * when it runs. The tasks cover sign-up, flow forwarding, QBank statistics, remote access checks,
 * bookmarks, sync, score recording, session resumption and highlight insertion. Six bodies return
 * Unit, while access checking returns a Result, sync returns a Pair and highlight insertion
 * returns the stored id.
 */
package unnamed

import com.example.data.local.userdata.entity.HighlightEntityV2
import com.example.domain.model.userdata.Highlight
import io.github.jan.supabase.functions.functions
import io.ktor.client.statement.bodyAsText
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.EmailViewModel as SignUpViewModel
import unnamed.QuestionBankViewModel as QbankStatsLoader
import unnamed.ServerAccess as AccessStatus
import unnamed.ResumableSession as Session
import unnamed.UserSyncStore as SyncRepository

/**
 * The private primary constructor only fixes caseId; the secondary constructors decide which slots
 * hold data.
 */
class CoroutineTask private constructor(val caseId: Int) : suspend (Any?) -> Any? {
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null

    /**
     * Used for case 0, and the only constructor that fills firstArg.
     */
    constructor(viewModel: SignUpViewModel, email: String, password: String) : this(0) {
        firstArg = viewModel
        secondArg = email
        thirdArg = password
    }

    /**
     * Used for case 5, with the repository in thirdArg and the user id in secondArg, matching the
     * casts in invoke.
     */
    constructor(repository: SyncRepository, userId: String) : this(5) {
        thirdArg = repository
        secondArg = userId
    }

    /**
     * One captured value goes into thirdArg; cases 2, 4 and 7 read only that slot, plus the
     * receiver for case 4.
     */
    constructor(captured: Any?, caseId: Int) : this(caseId) {
        thirdArg = captured
    }

    /**
     * Two captured values go into secondArg then thirdArg, the layout cases 1, 3, 6 and the
     * fallback insert case expect.
     */
    constructor(first: Any?, second: Any?, caseId: Int) : this(caseId) {
        secondArg = first
        thirdArg = second
    }

    // The case id selects which task body runs; the receiver is the coroutine's scope or collector.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (caseId) {
        0 -> runSignUp(firstArg as SignUpViewModel, secondArg as String, thirdArg as String)
        1 -> runSessionFlow(secondArg as CoroutineContext, thirdArg as Flow<Any?>, receiver as ProducerScope<Any?>)
        2 -> runQbankStats(thirdArg as QbankStatsLoader)
        3 -> runVerifyAccess(secondArg as String, thirdArg as AccessRepository)
        4 -> runLoadBookmarks(thirdArg as BookmarkRepository, receiver as FlowCollector<Any?>)
        5 -> runSync(thirdArg as SyncRepository, secondArg as String)
        6 -> runRecordScore(secondArg as Flow<Any?>, thirdArg as ScoreController, receiver as CoroutineScope)
        // Any caseId outside 0 through 7 falls through to highlight insertion.
        7 -> runRestore(thirdArg as Session)
        else -> runInsertHighlight(secondArg as Highlight, thirdArg as HighlightRepository)
    }

    private suspend fun runSignUp(viewModel: SignUpViewModel, email: String, password: String): Any? {
        // The second argument is read from the view model's password state at call time and cast
        // to String.
        val result = viewModel.authRepository.signUp(email, viewModel.password.source.value as String, password)

        if (result.isSuccess) {
            val normalizedEmail = email.lowercase(Locale.ROOT).trim()
            viewModel.userSession.settings = UserSettings(normalizedEmail, password.trim())
            viewModel.emailInput.value = ""
            viewModel.passwordInput.value = ""
            viewModel.uiState.value = SignUpSucceeded
        }

        // Exactly one of the success and failure branches runs, because a Result holds either a
        // value or an exception.
        val failure = result.exceptionOrNull()

        if (failure != null) {
            val raw = failure.message ?: ""
            val lowered = raw.lowercase(Locale.ROOT)
            // Checks run in order and the first match wins: "weak password" maps to the
            // stronger-password message, but a message that also contains "gmail" gets the gmail
            // one. A null message becomes "" and gets the generic text.
            val message = when {
                "gmail" in lowered -> "Only @gmail.com addresses can create an account."
                "already" in lowered || "registered" in lowered -> "Unable to create this account. Try signing in or resetting your password."
                "password" in lowered && "weak" in lowered -> "Choose a stronger password."
                "network" in lowered || "timeout" in lowered || "connect" in lowered -> "No internet connection. Please try again."
                else -> "Unable to create the account right now. Please try again."
            }

            val state = SignUpFailed(message)
            viewModel.uiState.value = state
        }

        return Unit
    }

    private suspend fun runSessionFlow(context: CoroutineContext, flow: Flow<Any?>, scope: ProducerScope<Any?>): Any? {
        // An empty context skips withContext; otherwise collection runs in the given context. Each
        // value is sent to the producer, so collection waits whenever the channel cannot accept
        // more.
        if (context == EmptyCoroutineContext) {
            flow.collect { value -> scope.send(value) }
        } else {
            withContext(context) {
                flow.collect { value -> scope.send(value) }
            }
        }

        return Unit
    }

    private suspend fun runQbankStats(repo: QbankStatsLoader): Any? {
        val state = repo.statsState
        // Loading is wrapped so that any error becomes a failed Result instead of escaping.
        val asset: Result<BreakdownReport?> = try {
            val source = repo.dataSource
            if (source == null) {
                // A missing data source counts as success with no report, which later shows the
                // not-installed message.
                Result.success(null)
            } else {
                val qbankId = repo.qbankId
                // The statistics load runs on the data source's own dispatcher.
                Result.success(withContext(source.dispatcher) { source.loadStatistics(qbankId) })
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled load is not shown as an error state.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        val error = asset.exceptionOrNull()
        // There are three outcomes: a load error, a null report for "not installed", or a
        // one-element statistics list. isLoading is false in all of them.
        val stats = if (error == null) {
            val summary = asset.getOrNull()
            if (summary == null) {
                QbankStatsState(isLoading = false, errorMessage = "QBank is not installed")
            } else {
                QbankStatsState(isLoading = false, statistics = listOf(summary))
            }
        } else {
            QbankStatsState(isLoading = false, errorMessage = error.message ?: "Unable to load QBank statistics")
        }

        state.value = stats
        return Unit
    }

    private suspend fun runVerifyAccess(token: String, repo: AccessRepository): Any? {
        val outcome: Result<AccessStatus> = try {
            // Calls the remote "verify-access" function with the token, then decodes the response
            // body text using the repository's Json instance.
            val response = QBankServiceHolder.repository.functions.invoke("verify-access", VerifyAccessRequest(token))
            val decoded = repo.json.decodeFromString(VerifyAccessResponse.serializer(), response.bodyAsText())
            // qbankIds becomes a set; featureFlags stays null when absent and is otherwise
            // converted to a set.
            Result.success(
                AccessStatus(
                    decoded.hasAccess,
                    decoded.checkedAt,
                    decoded.plan,
                    decoded.expiresAt,
                    decoded.serverTime,
                    decoded.trialEndsAt,
                    decoded.graceEndsAt,
                    decoded.status,
                    decoded.qbankIds.toSet(),
                    decoded.message,
                    decoded.featureFlags?.toSet()
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // Failures come back inside the Result rather than being thrown, except cancellation,
        // which is rethrown above.
        return outcome
    }

    private suspend fun runLoadBookmarks(repo: BookmarkRepository, flow: FlowCollector<Any?>): Any? {
        // Emits exactly one value, whatever the repository's load returns.
        flow.emit(repo.load())
        return Unit
    }

    private suspend fun runSync(repo: SyncRepository, userId: String): Any? {
        // Readiness is awaited before either read, and both reads use the same user id.
        repo.ensureReady()
        val settings = repo.loadSettings(userId)
        val lastError = repo.loadLastError(userId)
        return Pair(settings, lastError)
    }

    private suspend fun runRecordScore(flow: Flow<Any?>, controller: ScoreController, scope: CoroutineScope): Any? {
        // start runs as a separate child of the scope, so collection below begins without waiting
        // for it.
        scope.launch { controller.start() }
        // collectLatest cancels an onValue call that is still suspended when a newer value
        // arrives: if 1 and then 2 arrive quickly, handling of 1 may be cut short.
        flow.collectLatest { value -> controller.onValue(scope, value) }
        return Unit
    }

    private suspend fun runRestore(session: Session): Any? {
        // Only DefaultSession is supported, and any other session type throws ClassCastException.
        val current = session as DefaultSession
        sessionTracker.track(current, SessionEvent.RESUMED, current.sessionId)

        // Under the mutex, the result is stored, any waiting continuation is resumed with the
        // current result, and the slot is cleared.
        current.mutex.withLock {
            current.result = session.currentResult()
            val waiting = current.pendingContinuation
            if (waiting != null) {
                waiting.resumeWith(session.currentResult())
            }

            // Clearing inside the lock ensures a stored continuation is resumed no more than once.
            current.pendingContinuation = null
        }

        return Unit
    }

    private suspend fun runInsertHighlight(source: Highlight, repository: HighlightRepository): Any? {
        var highlight = source
        // A blank id is replaced with a random UUID through copy; a non-blank id is kept as it is.
        if (highlight.highlightId.isBlank()) {
            val id = UUID.randomUUID().toString()
            highlight = source.copy(highlightId = id)
        }

        val dao = repository.highlightDao
        val highlightId = highlight.highlightId
        val highlightGroupId = highlight.highlightGroupId
        val qbankId = highlight.qbankId
        val questionId = highlight.questionId
        val context = highlight.context
        val blockType = highlight.blockType
        val blockOrderHint = highlight.blockOrderHint
        val blockIdentityHint = highlight.blockIdentityHint
        val selectedText = highlight.selectedText
        val prefixText = highlight.prefixText
        val suffixText = highlight.suffixText
        val startOffset = highlight.startOffset
        val endOffset = highlight.endOffset
        val contentVersion = highlight.contentVersion
        val contentFingerprint = highlight.contentFingerprint
        val color = highlight.color
        val createdAt = highlight.createdAt
        val updatedAt = highlight.updatedAt
        // The sync state enum is persisted by its name.
        val syncState = highlight.syncState.name
        val deleted = highlight.isDeleted
        val deletedAt = highlight.deletedAt
        dao
            .insertOrUpdate(
                HighlightEntityV2(
                    highlightId,
                    highlightGroupId,
                    qbankId,
                    questionId,
                    context,
                    blockType,
                    blockOrderHint,
                    blockIdentityHint,
                    selectedText,
                    prefixText,
                    suffixText,
                    startOffset,
                    endOffset,
                    contentVersion,
                    contentFingerprint,
                    color,
                    createdAt,
                    updatedAt,
                    syncState,
                    deleted,
                    deletedAt
                )
            )
        // Returns the id actually stored, which is the generated one when the input id was blank.
        return highlight.highlightId
    }
}
