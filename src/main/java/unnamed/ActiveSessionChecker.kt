/*
 * Reads the first emitted active session preview and, when it is a timed exam whose remaining
 * seconds have reached zero or below, expires it and returns its id.
 */
package unnamed

import com.example.domain.model.SessionMode
import kotlinx.coroutines.flow.first

class ActiveSessionChecker(private val repository: SolverRepository) {

    suspend fun expireTimedSession(): Long? {
        val session = repository.activePreviewFlow().first() ?: return null
        val remaining = session.remainingSeconds

        return if (session.mode == SessionMode.TIMED_EXAM && remaining != null && remaining <= 0L) {
            repository.expireSession(session.sessionId)
            session.sessionId
        } else {
            null
        }
    }
}
