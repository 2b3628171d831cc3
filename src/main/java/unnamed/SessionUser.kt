package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user's data sync with the backend, as the sync manager and the screens see it.
 * SupabaseUserSyncManager is the implementation.
 */
interface SessionUser {
    /** Where the sync stands: offline, waiting for sign-in, failed, and so on. */
    val syncStatus: StateFlow<SyncStatus>

    /** Wall-clock time of the last sync that succeeded, or null before the first one. */
    val lastSyncTime: StateFlow<Long?>

    /** Reads the user's highlights from the backend. */
    suspend fun fetchHighlights(userId: String): Result<Any?>

    /** Runs a full sync for [userId]; a failure is thrown. */
    suspend fun syncUserDataNow(userId: String): SyncSummary

    /** Runs a full sync for the signed-in user; a failure, or nobody signed in, is returned. */
    suspend fun syncUserDataNow(): Result<SyncSummary>

    /** The sync CloseQuestionContinuation runs after saving a session for later (syncUserDataNow). */
    suspend fun sync(): Result<SyncSummary> = syncUserDataNow()
}
