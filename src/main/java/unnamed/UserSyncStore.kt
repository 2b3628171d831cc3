package unnamed

/**
 * The per-user sync store that CoroutineTask case 5 reads: it waits until the store is ready, then
 * reads the user's settings and last sync error. CoroutineTask names it SyncRepository, which in
 * this tree is already another first-commit class (a pointer-input controller), so it imports this
 * one under that name.
 */
interface UserSyncStore {
    suspend fun ensureReady()

    suspend fun loadSettings(userId: String): Any?

    suspend fun loadLastError(userId: String): Any?
}
