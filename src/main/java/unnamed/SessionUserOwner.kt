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
 * Hands this device's user data to [userId] after the user confirmed an account switch: the
 * previous account's local study progress, bookmarks, highlights, notes, answer attempts, saved
 * tests and sync checkpoints are removed in one transaction, then [userId] is recorded as the
 * owner. Data already synced online is not touched; a failure is returned.
 */
suspend fun SessionUser.switchOwner(userId: String): Result<Unit> = runCatching {
    val manager = this as SupabaseUserSyncManager
    val database = manager.database
    database.withTransaction {
        database.deleteLocalUserData()
        database.syncCheckpointDao().clearAllCheckpoints()
    }
    manager.saveOwnerCheckpoint(userId)
}

/**
 * Settings' "Clear Local Data": this device's local study progress, bookmarks, highlights, notes,
 * answer attempts and saved tests are removed in one transaction (the tables [switchOwner] empties);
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

