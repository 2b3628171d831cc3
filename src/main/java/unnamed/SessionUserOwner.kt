package unnamed

/*
 * The data-owner steps of sign-in (AccountActivationViewModel) on the user-data sync repository.
 * SupabaseUserSyncManager is the only SessionUser; the owner is the user id of the checkpoint row
 * that it records under "supabase_user_data_owner" (its OWNER_KEY).
 */

/** The key of the owner checkpoint, as SupabaseUserSyncManager writes it. */
private const val DATA_OWNER_KEY = "supabase_user_data_owner"

/** The account that owns this device's user data, or null when none is recorded yet. */
suspend fun SessionUser.currentOwnerId(): String? =
    (this as SupabaseUserSyncManager).syncCheckpointDao.getOwnerUserId(DATA_OWNER_KEY)

/** Records [userId] as the owner of this device's user data; a failure is returned. */
suspend fun SessionUser.setOwner(userId: String): Result<Unit> =
    runCatching { (this as SupabaseUserSyncManager).saveOwnerCheckpoint(userId) }

/** Runs a full sync for [userId]; the failure (another owner, offline, ...) is returned. */
suspend fun SessionUser.syncFor(userId: String): Result<SyncSummary> =
    (this as SupabaseUserSyncManager).fetchBookmarks(userId)
