/*
 * Reports which user owns the local data, read from the sync checkpoint store under a fixed key,
 * and whether any local rows still wait to be synced.
 */
package unnamed

class PendingSyncChecker
    constructor(
        private val repositories: SupabaseUserSyncManager,
    ) {
        suspend fun ownerUserId(): String? = repositories.syncCheckpointDao.getOwnerUserId("supabase_user_data_owner")

        // The `||` chain short-circuits, so later queries run only while earlier ones return empty
        // lists.
        suspend fun hasPendingSync(): Boolean =
            repositories.bookmarkDao.getPendingSyncBookmarks().isNotEmpty() ||
                repositories.highlightDao.getPendingSyncHighlights().isNotEmpty() ||
                repositories.questionProgressDao.getPendingSyncProgress().isNotEmpty() ||
                repositories.answerAttemptDao.getPendingRecentSessionAttemptsForBackup().isNotEmpty() ||
                repositories.testSessionDao.getPendingRecentSessionsForBackup().isNotEmpty()
    }
