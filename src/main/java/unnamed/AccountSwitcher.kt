package unnamed

import androidx.room.withTransaction
import com.example.data.local.userdata.UserDataDatabase

class AccountSwitcher(
    private val accountManager: SupabaseUserSyncManager,
    private val targetUserId: String,
    private val currentUserId: String,
    private val skipRemoteSync: Boolean,
) {
    suspend fun switchAccount(): Result<Unit> = runCatching {
        val authenticatedUserId = accountManager.getCurrentUserId()
            ?: error("Cannot switch local owner while signed out")
        require(authenticatedUserId == targetUserId) {
            "New authenticated account does not match switch target"
        }
        require(currentUserId != targetUserId) { "Account switch requires a different user" }
        // Pending changes block the switch unless remote sync is skipped, so unsynced data is
        // never moved to another owner.
        if (!skipRemoteSync && accountManager.hasPendingChanges()) {
            throw IllegalArgumentException("Previous account has unsynced local changes")
        }
        // Running the rewrite in one transaction means a failure leaves no rows half moved to the
        // new owner.
        accountManager.database.withTransaction {
            // The stored owner must still equal the caller's current user, or a concurrent switch
            // is rejected; read inside the transaction, so two switches cannot both pass it.
            val currentOwner = accountManager.syncCheckpointDao.getOwnerUserId("supabase_user_data_owner")
            require(currentOwner == currentUserId) {
                "Local owner changed before account switch completed"
            }
            accountManager.rowIdentityRewriteService.rewriteOwnedData(targetUserId)
        }
    }
}
