/*
 * Stores a session's current question index with the current time, then saves the session record
 * once the DAO update finishes.
 */
package unnamed

class SessionIndexUpdater(
    private val repo: SessionRepository3,
    private val sessionId: Long,
    private val questionIndex: Int
) {
    suspend fun update() {
        val time = System.currentTimeMillis()
        repo.sessionDao.updateCurrentIndex(sessionId, questionIndex, time)
        repo.saveSessionRecord(sessionId)
    }
}
