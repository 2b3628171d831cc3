package unnamed

import com.example.data.sync.UserDataSyncManager

/**
 * What the shell hands to the profile route: the account (the auth repository, for the signed-in
 * user and sign-out) and the user-data sync manager. Either is null when the locator has none.
 */
class GraphResources(
    @JvmField val authRepository: SupabaseAuthRepository?,
    @JvmField val syncManager: UserDataSyncManager?,
) {
    /**
     * Sign-out: one final sync of the user data (SuspendTask case 11's finalSyncBeforeSignOut; its
     * failure does not stop the sign-out), then the session is ended (at most 5 seconds remote,
     * else cleared on this device).
     */
    suspend fun signOut(): Result<Unit>? {
        syncManager?.finalSyncBeforeSignOut()
        return authRepository?.signOut()
    }

    companion object {
        /** The services of the current locator. */
        @JvmStatic
        fun fromLocator(): GraphResources {
            val locator = ServiceLocator.instance
            return GraphResources(
                locator?.getPreferences() as? SupabaseAuthRepository,
                locator?.getSyncManager(),
            )
        }
    }
}
