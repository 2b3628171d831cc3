package unnamed

import androidx.room.withTransaction
import com.example.data.local.userdata.UserDataDatabase

/*
 * The data-owner steps of sign-in (AccountActivationViewModel) on the user-data sync repository.
 * SupabaseUserSyncManager is the only SessionUser; the owner is the user id of the checkpoint row
 * that it records under "supabase_user_data_owner" (its OWNER_KEY).
 */

/** The account that owns this device's user data, or null when none is recorded yet (PendingSyncChecker). */
suspend fun SessionUser.currentOwnerId(): String? =
    PendingSyncChecker(this as SupabaseUserSyncManager).ownerUserId()

/** Records [userId] as the owner of this device's user data; a failure is returned. */
suspend fun SessionUser.setOwner(userId: String): Result<Unit> =
    runCatching { (this as SupabaseUserSyncManager).saveOwnerCheckpoint(userId) }

/** Runs a full sync for [userId]; the failure (another owner, offline, ...) is returned. */
suspend fun SessionUser.syncFor(userId: String): Result<SyncSummary> =
    (this as SupabaseUserSyncManager).fetchBookmarks(userId)

/**
 * True when any user-data table holds rows not yet synced (PendingSyncChecker); AccountSwitcher
 * refuses a switch on it unless remote sync is skipped.
 */
suspend fun SupabaseUserSyncManager.hasPendingChanges(): Boolean = PendingSyncChecker(this).hasPendingSync()

/** Moves this device's user data to a new owner (AccountSwitcher, inside its transaction). */
val SupabaseUserSyncManager.rowIdentityRewriteService: RowIdentityRewriteService
    get() = RowIdentityRewriteService(this)

/**
 * Settings' "Clear Local Data": this device's local study progress, bookmarks, highlights, notes,
 * answer attempts and saved tests are removed in one transaction;
 * data already synced online and the owner record are not touched. A failure is returned.
 */
suspend fun SessionUser.clearLocalData(): Result<Unit> = runCatching {
    val database = (this as SupabaseUserSyncManager).database
    database.withTransaction { database.deleteLocalUserData() }
}

/** Empties the local study progress, bookmarks, highlights, notes, answer attempts and saved tests. */
private suspend fun UserDataDatabase.deleteLocalUserData() {
    questionProgressDao().deleteAllLocal()
    bookmarkDao().deleteAllLocal()
    highlightDao().deleteAllLocal()
    noteDao().deleteAllLocal()
    answerAttemptDao().deleteAllLocal()
    testSessionDao().deleteAllLocal()
}

