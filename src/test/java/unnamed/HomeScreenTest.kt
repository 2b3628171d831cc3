package unnamed

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Home (route home) in the started app for a signed-in user with access: the home
// list (HomeScreenContent) shows the bundled bank, seeded on first run and read through the
// question repository that ServiceLocator builds (QuestionRepositoryImpl.getAllQBanks, read by
// HomeViewModel), and the catalogue folder Libraries.
// A phone's screen (the default 320x470 shows the home list's first rows only).
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @Test
    fun theBundledBankIsListedOnHome() {
        LicenceTestBackend.start().use { backend ->
            backend.signInWithPremiumAccess()
            val app = StartedApp()
            assertTrue(app.text(), app.settle(400) { app.text().contains("Active with no expiry") })
            assertTrue(app.text(), app.settle(100) { app.text().contains("USMLE Step 1\n4 questions") })
            // The catalogue folder Libraries holds the Medical Library and the reference libraries.
            app.tap("catalog_folder_Libraries")
            assertTrue(app.text(), app.settle(50) { app.has("medical_library_entry") && app.text().contains("eTG complete") })
            // The home top bar: home_refresh_icon beside home_settings_icon (SettingsScreenTest taps it).
            assertTrue(app.text(), app.has("home_refresh_icon") && app.has("home_settings_icon"))
            // The home's loads (HomeViewModel, ItemListHolder) finish before the next test starts an app.
            app.settle(200)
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
