package com.example.data.sync

import com.example.data.local.userdata.entity.BookmarkEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SyncConflictResolverTest {
    private fun bookmark(updatedAt: Long, deleted: Boolean = false, deletedAt: Long? = null, state: String = "PENDING") =
        BookmarkEntity("b1", "qb", "q1", 1L, updatedAt, state, deleted, deletedAt)

    @Test
    fun bookmarkMergeFollowsTimestampsAndDeletes() {
        // no local row: the server copy is taken as synced
        assertEquals("SYNCED", SyncConflictResolver.resolveBookmark(null, bookmark(5)).syncState)
        // the newer side wins; a tie goes to the server
        assertEquals(bookmark(9), SyncConflictResolver.resolveBookmark(bookmark(9), bookmark(5)))
        assertEquals(bookmark(5, state = "SYNCED"), SyncConflictResolver.resolveBookmark(bookmark(5), bookmark(5, state = "X")))
        // a local delete at or after the remote edit stays pending
        val localDelete = SyncConflictResolver.resolveBookmark(bookmark(3, deleted = true, deletedAt = 7), bookmark(7))
        assertEquals("PENDING_DELETE", localDelete.syncState)
        assertTrue(localDelete.isDeleted)
        // an older local delete loses to a newer remote edit
        val remoteEdit = SyncConflictResolver.resolveBookmark(bookmark(3, deleted = true, deletedAt = 4), bookmark(7))
        assertEquals(false, remoteEdit.isDeleted)
        // a remote delete at or after the local edit wins
        assertTrue(SyncConflictResolver.resolveBookmark(bookmark(6), bookmark(2, deleted = true, deletedAt = 6)).isDeleted)
        // both deleted: the later times are kept
        val both = SyncConflictResolver.resolveBookmark(bookmark(4, deleted = true, deletedAt = 8), bookmark(6, deleted = true, deletedAt = 5))
        assertEquals(8L, both.deletedAt)
        assertEquals(6L, both.updatedAt)
    }
}
