package unnamed

/**
 * Hands this device's user data to another account (AccountSwitcher's rewriteOwnedData). The
 * user-data rows carry no owner column: the only rows keyed by a user id are the sync checkpoints,
 * and the owner is the checkpoint recorded under "supabase_user_data_owner". So the study
 * progress, bookmarks, highlights, notes, answer attempts and saved tests stay as they are, the
 * previous owner's checkpoints go (they count what that account pulled), and [userId] is
 * recorded as the owner. The caller runs it in one transaction.
 */
class RowIdentityRewriteService(private val manager: SupabaseUserSyncManager) {
    suspend fun rewriteOwnedData(userId: String) {
        manager.syncCheckpointDao.clearAllCheckpoints()
        manager.saveOwnerCheckpoint(userId)
    }
}
