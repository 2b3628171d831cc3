/*
 * Sends one session's answers to the progress service under the given user and session ids.
 */
package unnamed

/**
 * Task for syncing progress.
 */
internal class ProgressSyncTask(
    private val progressApi: TrialTestCreator,
    private val userId: String,
    private val sessionId: String,
    private val sessionStartedAt: Long,
    private val answers: List<Any>
) {
    suspend fun sync() {
        // The session start time is passed as its decimal string form, so 1700 becomes "1700".
        progressApi.progressService.syncProgress(
            userId = userId,
            sessionId = sessionId,
            sessionStartedAt = sessionStartedAt.toString(),
            answers = answers
        )
    }
}
