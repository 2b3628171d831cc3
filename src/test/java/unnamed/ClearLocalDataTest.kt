/*
 * Seeds an owner id, one bookmark and one note through the sync manager's own Room database, then
 * clears local data. It checks that both tables hold nothing for the bank while currentOwnerId
 * still returns the owner set first.
 */
package unnamed

import com.example.data.local.userdata.entity.BookmarkEntity
import com.example.data.local.userdata.entity.NoteEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendServer

// Clear Local Data (SessionUser.clearLocalData on the app's user-data sync manager): the device's
// bookmarks, notes and other study data go, the recorded owner of the data stays.
@RunWith(RobolectricTestRunner::class)
class ClearLocalDataTest {
    @Test
    fun studyDataGoesAndTheOwnerStays() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            val user = locator.getFileStore()
            // The cast reaches the database behind the file store, so rows can be seeded and read
            // directly.
            val database = (user as SupabaseUserSyncManager).database
            runBlocking {
                assertTrue(user.setOwner("owner-1").isSuccess)
                database.bookmarkDao().insertOrUpdate(BookmarkEntity("cl-b1", "cl-bank", "cl-q1", 1L, 1L, "PENDING_CREATE"))
                database.noteDao().insertOrUpdate(NoteEntity("cl-n1", "cl-bank", "cl-q1", "general", "Check the ECG", 1L, 1L, "PENDING_CREATE"))
                // The note is confirmed present first, so the empty result after clearing shows
                // that it was removed.
                assertEquals(1, database.noteDao().observeNotes("cl-bank", "cl-q1").first().size)

                assertTrue(user.clearLocalData().isSuccess)

                assertEquals(0, database.bookmarkDao().countBookmarks("cl-bank"))
                assertTrue(database.noteDao().observeAllNotes("cl-bank").first().isEmpty())
                // The bookmark row is gone outright, not left flagged for sync the way a toggled
                // removal is.
                assertTrue(database.bookmarkDao().getPendingSyncBookmarks().none { it.bookmarkId == "cl-b1" })
                assertEquals("owner-1", user.currentOwnerId())
            }
        }
    }
}
