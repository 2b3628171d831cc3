package unnamed

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The libraries' entries in the started app: Home's opens route medical_library, whose gate
// (BillingSessionManager) refuses an account whose plan is not of the pro tier; the practice tab's
// reference library entry opens route reference_library/{libraryId}, which asks for pro access.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class LibraryEntryTest {
    @Test
    fun eachLibraryShowsItsOwnRefusalOrPrompt() {
        LicenceTestBackend.start().use { backend ->
            backend.signInWithPremiumAccess()
            val app = StartedApp()
            assertTrue(app.text(), app.settle(400) { app.has("catalog_folder_Libraries") })
            app.tap("catalog_folder_Libraries")
            assertTrue(app.text(), app.settle(50) { app.has("medical_library_entry") })
            app.tap("medical_library_entry")
            assertTrue(app.text(), app.settle(200) { app.text().contains("LIBRARY_PRO_REQUIRED") })
            app.tap("medical_library_back_button")
            assertTrue(app.text(), app.settle(200) { app.text().contains("Practice") })
            app.tapText("Practice")
            assertTrue(app.text(), app.settle(200) { app.text().contains(LibraryInfo.ETG.title) })
            app.tap("practice_library_" + LibraryInfo.ETG.id)
            assertTrue(app.text(), app.settle(200) { app.text().contains("Sign in with Pro access to download and read this library.") })
        }
    }
}
