package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

/**
 * A session that CoroutineTask case 7 restores: its current result is kept and handed once to the
 * caller waiting on it. CoroutineTask names it Session, which in this tree is already another
 * first-commit class (the reader's content session), so it imports this one under that name.
 */
interface ResumableSession {
    fun currentResult(): Result<Any?>
}

/** The state case 7 reads and clears under [mutex]. */
abstract class DefaultSession(val sessionId: String) : ResumableSession {
    val mutex = Mutex()
    var result: Result<Any?>? = null
    var pendingContinuation: Continuation<Any?>? = null
}

/** The session events that case 7 records. */
enum class SessionEvent {
    RESUMED,
}

/** Keeps the last event recorded for each session id. */
class SessionTracker {
    private val lastEvents = java.util.concurrent.ConcurrentHashMap<String, SessionEvent>()

    fun track(session: DefaultSession, event: SessionEvent, sessionId: String) {
        lastEvents[sessionId] = event
    }
}

/** The tracker case 7 records a restore in. */
val sessionTracker = SessionTracker()
