package unnamed

import androidx.compose.runtime.MutableState
import com.example.data.local.userdata.entity.SyncCheckpointEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Members of QuestionIdLoader that nothing in the app calls, moved here unchanged so that
 * QuestionIdLoader compiles; this file stays outside the build. fetchArticle needs an article
 * loader (ArticleLoader: reset, load) and a LookupResult that the tree lacks; syncTestSession needs
 * SupabaseUserSyncManager members the tree lacks (beginCheckpoint, remote.fetchTestSession,
 * savePositions, and its clock, which is private).
 */
class QuestionIdLoaderUnreached {

    suspend fun <T> fetchArticle(
        loader: ArticleLoader,
        selection: LookupResult?,
        relatedState: MutableState<T?>,
        state: MutableState<LibraryArticle?>,
        loading: MutableState<Boolean>,
        error: MutableState<String?>
    ) {
        // Old results are cleared even when the selection is null and nothing is loaded.
        relatedState.value = null
        loader.reset()
        state.value = null
        if (selection == null) return
        loading.value = true
        try {
            val key = selection.value as String
            state.value = withContext(Dispatchers.IO) { loader.load(key) }
            // The error is cleared only on success; after a failure the article stays null.
            error.value = null
        } catch (e: Exception) {
            error.value = e.message ?: "Article unavailable"
        } finally {
            loading.value = false
        }
    }

    suspend fun syncTestSession(
        mn: SupabaseUserSyncManager,
        checkpointKey: String,
        userId: String,
        sessionId: String,
        checkpointValue: String
    ) {
        mn.beginCheckpoint(checkpointKey)
        // A missing remote session returns before any write, so no checkpoint is saved.
        val snapshot = mn.remote.fetchTestSession(userId, sessionId) ?: return
        val session = SyncRecordMapper.toTestSessionEntity(snapshot)
            ?: error("INVALID_TEST_SNAPSHOT")

        mn.testSessionDao.upsertSession(session)
        mn.savePositions(session, true, snapshot.payload["positions"])
        // The checkpoint is written last, so a failure above leaves it unsaved; the clock is read
        // once for each timestamp.
        mn.syncCheckpointDao.saveCheckpoint(
            SyncCheckpointEntity(
                checkpointKey,
                checkpointValue,
                mn.clock(),
                "SYNCED",
                mn.clock()
            )
        )
    }
}
