package unnamed

import android.os.Looper
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BackendServer

// An installed bank removed from the device (route qbank): the question bank screen's view model
// lists the package that the installer's registry (PackageConfig) records, and its delete removes
// the record and the files.
// A phone's screen (the default 320x470 shows the home list's first rows only).
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class InstalledBankRemovalTest {
    private fun settle(holder: ItemListHolder, done: (QBankUiState) -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done(holder.uiState.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun theStartedAppRemovesAnInstalledBankFromTheDeviceAfterConfirmation() {
        LicenceTestBackend.start().use { front ->
            front.signInWithPremiumAccess()
            val locator = StudyFixture.locator()
            StudyFixture.installBank(locator, "cardio", "Cardiology Review")
            val folder = File(RuntimeEnvironment.getApplication().filesDir, "qbanks/cardio")
            val app = StartedApp()
            assertTrue(app.text(), app.settle(400) { app.has("home_bank_usmle_step1") })
            // Home's bank row (route qbank) open the practice tab with the installed banks.
            app.tap("home_bank_usmle_step1")
            assertTrue(app.text(), app.settle(400) { app.text().contains("Cardiology Review") && app.text().contains("2 questions • Installed") })

            app.tap("installed_remove_cardio")
            assertTrue(app.text(), app.settle(100) { app.text().contains("Remove Cardiology Review from this device?") })
            app.tap("confirm_delete_qbank_button")
            assertTrue(app.text(), app.settle(400) { app.text().contains("Cardiology Review removed") })
            assertTrue(app.text(), app.settle(100) { !app.has("installed_open_cardio") })
            assertNull(locator.getSyncQueue().getInstalledPackage("cardio"))
            assertFalse(folder.exists())
        }
    }

    @Test
    fun installedBankIsListedAsRemovableAndItsDeleteRemovesRecordAndFiles() {
        BackendServer.start(0).use {
            val app = RuntimeEnvironment.getApplication()
            // The bank as an install behind the licence checks would have left it.
            val root = File(app.filesDir, "qbanks/cardio/active").apply { mkdirs() }
            File(root, "source_assets").mkdirs()
            for (name in listOf("manifest.json", "candidate_manifest.json")) File(root, name).writeText("{}")
            val database = File(root, "questions.db").apply { writeText("db") }
            val assets = File(root, "assets").apply { mkdirs(); File(this, "a.png").writeText("png") }
            val source = File(root, "content.qbpkg").apply { writeText("pkg") }
            val registry = ServiceLocator.instance!!.getSyncQueue()
            registry.replaceQuestions("cardio", "Cardiology Review", 3, 1, 120, database, assets, listOf(1), true, "rel-3", source)

            val holder = ItemListHolder()
            settle(holder) { state -> state.installedQBanks.any { (it as InstalledQBankCardUiModel).qbankId == "cardio" } }
            val card = holder.uiState.value.installedQBanks.map { it as InstalledQBankCardUiModel }.single { it.qbankId == "cardio" }
            assertTrue(card.isRemovable)
            assertEquals("v3.0", card.version)
            assertEquals(120, card.questionCount)

            holder.onSecondaryAction(card)
            assertEquals(card, holder.uiState.value.qbankForDeleteDialog)
            runBlocking { holder.deleteQBank("cardio") }
            settle(holder) { state -> !state.isLoading && state.installedQBanks.none { (it as InstalledQBankCardUiModel).qbankId == "cardio" } }

            assertEquals("Cardiology Review removed", holder.uiState.value.userFeedbackMessage)
            assertTrue(holder.uiState.value.installedQBanks.none { (it as InstalledQBankCardUiModel).qbankId == "cardio" })
            assertNull(registry.getInstalledPackage("cardio"))
            assertFalse(database.exists() || assets.exists() || source.exists() || root.exists())
        }
    }
}

// "Open" on an installed bank, in a class of its own: a started app per JVM.
// A phone's screen (the default 320x470 shows the home list's first rows only).
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class InstalledBankOpenTest {
    // "Open" on an installed bank (route test_setup?qbankId=cardio) sets up a test of that bank. The
    // tab's top bar (the ComposeContentLambda 1) has "Refresh QBanks" reload the list,
    // which keeps the bank.
    @Test
    fun openOnAnInstalledBankShowsItsOwnTestSetup() {
        LicenceTestBackend.start().use { front ->
            front.signInWithPremiumAccess()
            StudyFixture.installBank(StudyFixture.locator(), "cardio", "Cardiology Review")
            val app = StartedApp()
            assertTrue(app.text(), app.settle(400) { app.has("home_bank_usmle_step1") })
            app.tap("home_bank_usmle_step1")
            app.sees("Choose an installed QBank", 200)
            app.tap("refresh_qbanks_button")
            assertTrue(app.text(), app.settle(400) { app.text().contains("Cardiology Review") && app.text().contains("2 questions • Installed") })
            app.tap("installed_open_cardio")
            assertTrue(app.text(), app.settle(400) { app.text().contains("Cardiology Review") && !app.text().contains("Installed question banks") })
        }
    }
}
