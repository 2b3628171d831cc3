/*
 * Deletes or resets a session, depending on mode. Mode 0 saves the session record, clears the
 * logger's entry for the session if a logger is set, deletes the session and then invokes the
 * repository callback. Any other mode resets the current index to 0 and then saves the record.
 */
package unnamed

import unnamed.AnswerAttemptRecorder as SessionRecordLogger

class SessionDeleter(private val mode: Int, private val owner: SessionRepository3, private val sessionId: Long) {
    suspend fun run() {
        val sessionRepository = this.owner;
        if (this.mode == 0) {
            sessionRepository.saveSessionRecord(this.sessionId);
            val sessionRecordLogger: SessionRecordLogger? = sessionRepository.sessionRecordLogger;
            if (sessionRecordLogger != null) {
                val sb = this.sessionId.toString();
                sessionRecordLogger.clearSession(sb);
            }
            sessionRepository.sessionDao.deleteSession(this.sessionId);
            sessionRepository.callback.invoke();
        } else {
            val sessionDao = sessionRepository.sessionDao;
            val currentTimeMillis = System.currentTimeMillis();
            // Sets the index to 0 and stamps it with the current time before the record is saved.
            sessionDao.updateCurrentIndex(this.sessionId, 0, currentTimeMillis);
            sessionRepository.saveSessionRecord(this.sessionId);
        }
    }
}
