package unnamed

import com.example.data.local.userdata.dao.BookmarkDao
import com.example.data.local.userdata.dao.HighlightDaoV2
import com.example.data.local.userdata.entity.BookmarkEntity
import java.util.UUID

class ClearHighlightsAndToggleBookmark(
    private val holder: AnswerAttemptRecorder,
    private val questionId: String,
    private val contentId: String,
) {
    suspend fun clearHighlights() {
        holder.highlightDao.clearHighlightsForQuestion(questionId, contentId)
    }

    // Returns true when the bookmark is active after the toggle, false when it was removed.
    suspend fun toggleBookmark(): Boolean {
        val existing = holder.bookmarkDao.getBookmark(questionId, contentId)
        // A soft-deleted row counts as absent, so toggling it revives the same row instead of
        // adding a second one.
        if (existing == null || existing.isDeleted) {
            val now = System.currentTimeMillis()
            holder.bookmarkDao.insertOrUpdate(
                BookmarkEntity(
                    existing?.bookmarkId ?: UUID.randomUUID().toString(),
                    questionId,
                    contentId,
                    existing?.createdAt ?: now,
                    now,
                    "PENDING_CREATE",
                    false,
                    null
                )
            )
            return true
        } else {
            // Removal only flags the row as deleted rather than erasing it, so a later toggle can
            // restore it.
            holder.bookmarkDao.markDeleted(questionId, contentId)
            return false
        }
    }
}
