package unnamed

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Home (route home) in the started app for a signed-in user with access: the bundled bank, seeded
// on first run, is listed through the question repository that ServiceLocator builds
// (QuestionRepositoryImpl.getAllQBanks, read by HomeViewModel).
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @Test
    fun theBundledBankIsListedOnHome() {
        LicenceTestBackend.start().use { backend ->
            backend.signInWithPremiumAccess()
            val app = StartedApp()
            assertTrue(app.text(), app.settle(400) { app.text().contains("Active with no expiry") })
            assertTrue(app.text(), app.settle(100) { app.text().contains("USMLE Step 1 · 4 questions") })
        }
    }

    @Test
    fun theBarShowsOnEveryTabAndATabSwitchLeavesOneEntryPerTab() {
        LicenceTestBackend.start().use { backend ->
            backend.signInWithPremiumAccess()
            val app = StartedApp()
            assertTrue(app.text(), app.settle(400) { app.has("bottom_nav_stats") })
            for (tab in listOf("practice", "stats", "profile", "home", "practice")) {
                app.tap("bottom_nav_$tab")
                app.settle(10)
                assertTrue(tab + "\n" + app.text(), app.has("bottom_nav_home"))
            }
            // The stack is home > practice: back shows home, and the next back leaves the app.
            app.controller.get().onBackPressedDispatcher.onBackPressed()
            app.settle(20)
            assertTrue(app.text(), app.has("bottom_nav_home") && !app.controller.get().isFinishing)
            app.controller.get().onBackPressedDispatcher.onBackPressed()
            app.settle(20)
            assertTrue(app.controller.get().isFinishing)
        }
    }
}
