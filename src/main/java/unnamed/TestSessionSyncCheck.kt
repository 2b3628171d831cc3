/*
 * Checks whether a cloud test session can be resumed on this device, one check at a time under the
 * owner's mutex. A signed-in user who passes the ownership check is required. A session still
 * pending creation needs nothing more. When remoteSink() is true, the question ids are restored
 * within 60 s. Otherwise an earlier sync checkpoint for this session must exist.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException

class TestSessionSyncCheck(
    private val owner: SupabaseUserSyncManager,
    private val ownerName: String,
    private val sessionId: String
) {
    suspend fun restore(): Result<Unit> {
        return owner.mutex.withLock {
            try {
                syncOnce()
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }

    private suspend fun syncOnce() {
        val userId = owner.getCurrentUserId() ?: error("AUTH_REQUIRED")
        owner.checkOwnership(userId)?.let { throw it }
        
        val kind = "test_owner:$ownerName:$sessionId"
        val localSession = owner.testSessionDao.getSession(sessionId)
        if (localSession?.syncState == "PENDING_CREATE") return
        
        if (owner.remoteSink()) {
            withTimeout(60_000) {
                QuestionIdLoader(owner, userId, ownerName, sessionId, kind).restoreOnceLocked()
            }
            return
        }
        
        val checkpoint = owner.syncCheckpointDao.getLastSyncedAt(userId, kind)
        check(checkpoint != null || localSession?.syncState == "PENDING_CREATE") {
            "Connect once to resume this cloud test on this device"
        }
    }
}
