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
