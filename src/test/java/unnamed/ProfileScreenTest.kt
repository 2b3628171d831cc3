package unnamed

import com.example.data.local.userdata.entity.BookmarkEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Profile (route profile) in the started app for a signed-in user: the account, the All Tests
// card with no tests yet, and through its settings entry the account and sync status
// (SyncStatusContent) and Clear Local Data, which removes the device's bookmarks.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class ProfileScreenTest {
    @Test
    fun theProfileShowsTheAccountItsSyncStatusAndClearsLocalData() {
        LicenceTestBackend.start().use { backend ->
            val user = backend.signInWithPremiumAccess()
            val bookmarks = StudyFixture.locator().getReminderScheduler().bookmarkDao
            runBlocking { bookmarks.insertOrUpdate(BookmarkEntity("ps-b1", "ps-bank", "ps-q1", 1L, 1L, "PENDING_CREATE")) }
            val app = StartedApp()
            assertTrue(app.text(), app.settle(400) { app.text().contains("Active with no expiry") })
            app.tap("bottom_nav_profile")
            assertTrue(app.text(), app.settle(200) { app.text().contains(user.email!!) && app.text().contains("0 saved • 0 in progress") })

            app.tap("profile_settings_icon")
            assertTrue(app.text(), app.settle(200) { app.text().contains("Cloud Sync") && app.text().contains("Account Identity") })
            val text = app.text()
            assertTrue(text, text.contains(user.email!!) && text.contains("Ready to sync"))

            app.tapText("Clear Local Data")
            assertTrue(app.settle(200) { runBlocking { bookmarks.countBookmarks("ps-bank") } == 0 })
        }
    }
}
