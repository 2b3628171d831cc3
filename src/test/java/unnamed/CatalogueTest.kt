package unnamed

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubs.BackendServer

// The catalogue (route qbank): the question bank screen's view model opens the catalogue, which
// SupabaseCatalogRepository reads from the backend's qbank_versions table.
// A phone's screen (the default 320x470 shows the home list's first rows only).
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    @Test
    fun openedCatalogueListsThePublishedBanksFromTheBackend() {
        BackendServer.start(0).use { backend ->
            backend.setRows("qbank_versions", JSONArray()
                .put(JSONObject().put("id", 1).put("qbank_id", "cardio").put("version", 3).put("name", "Cardiology Review")
                    .put("object_key", "qbanks/cardio/v3/content.qbpkg").put("catalog_path", JSONArray().put("Clinical").put(" Cardiology "))
                    .put("size_bytes", 2048).put("question_count", 120).put("is_active", true))
                .put(JSONObject().put("id", 2).put("qbank_id", "renal").put("version", 1).put("name", "Renal Basics")
                    .put("object_key", "qbanks/usmle/step_1-renal/v1").put("size_bytes", 1024)
                    .put("question_count", 40).put("is_active", false)))
            val viewModel = ItemListHolder()
            viewModel.openCatalog()
            val deadline = System.currentTimeMillis() + 20_000
            while ((viewModel.uiState.value.isCatalogLoading || viewModel.items.isEmpty()) &&
                viewModel.uiState.value.catalogErrorMessage == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            val state = viewModel.uiState.value
            assertNull(state.catalogErrorMessage)
            val items = viewModel.items.associateBy { it.qbankId }
            assertEquals(setOf("cardio", "renal"), items.keys)
            val cardio = items.getValue("cardio")
            assertEquals("Cardiology Review", cardio.name)
            assertEquals(3, cardio.currentVersion)
            assertEquals(120, cardio.questionCount)
            assertEquals(listOf("Clinical", "Cardiology"), cardio.catalogPath)
            assertEquals(true, cardio.isActive)
            // Without a catalogue path the path comes from the package's folders, less "qbanks" and
            // the version, as words with known publisher names spelt as such.
            val renal = items.getValue("renal")
            assertEquals(false, renal.isActive)
            assertEquals(listOf("USMLE", "Step 1 Renal"), renal.catalogPath)
        }
    }

    @Test
    fun theStartedAppListsTheCatalogueAndADownloadFromItEndsInTheLicenceServersRefusal() {
        FakeAndroidKeyStore.install()
        LicenceTestBackend.start().use { front ->
            front.backend.setRows("qbank_versions", JSONArray()
                .put(JSONObject().put("id", 1).put("qbank_id", "cardio").put("version", 3).put("name", "Cardiology Review")
                    .put("object_key", "qbanks/cardio/v3").put("size_bytes", 2048).put("question_count", 120).put("is_active", true))
                .put(row("pharm").put("name", "Pharmacology Review").put("catalog_path", JSONArray().put("Libraries")))
                .put(row("micro").put("name", "Microbiology Review").put("catalog_path", JSONArray().put("Libraries").put("Basic Sciences"))))
            front.signInWithPremiumAccess()
            val app = StartedApp()
            assertTrue(app.text(), app.settle(400) { app.has("home_bank_usmle_step1") })
            // Home's bank row (route qbank) opens the practice tab, whose top bar's browse icon (the
            // ComposeScreenLambda 1) opens the catalogue screen
            // (CatalogContent: CatalogueScreenContent's list, each bank with its DownloadStatus).
            app.tap("home_bank_usmle_step1")
            assertTrue(app.text(), app.settle(400) { app.has("browse_qbank_catalog_button") })
            app.tap("browse_qbank_catalog_button")
            assertTrue(app.text(), app.settle(400) { app.has("catalog_item_cardio") })
            assertTrue(app.text(), app.has("catalog_screen") && app.text().contains("120 questions"))

            app.tapText("Download")
            assertTrue(app.text(), app.settle(400) { app.text().contains("Network error occurred during transfer. Please check connection.") })
            assertTrue(front.calls.toString(), "/api/android/packages/authorize" in front.calls)

            // The list is the catalogue's path and search: at the top the banks without a path and
            // the folders; a search the banks whose name holds it; a folder its banks and subfolders.
            assertTrue(app.text(), app.has("catalog_folder_Libraries") && !app.has("catalog_item_pharm") && !app.has("catalog_item_micro"))
            app.type(0, "Micro")
            assertTrue(app.text(), app.settle(100) { app.has("catalog_item_micro") && !app.has("catalog_item_cardio") && !app.has("catalog_item_pharm") })
            app.type(0, "")
            assertTrue(app.text(), app.settle(100) { app.has("catalog_folder_Libraries") })
            app.tap("catalog_folder_Libraries")
            assertTrue(app.text(), app.settle(100) {
                app.has("catalog_item_pharm") && app.has("catalog_folder_Basic Sciences") && !app.has("catalog_item_cardio") && !app.has("catalog_item_micro")
            })
            // The header row's icons beside the title (its weighted column): Refresh and Close show,
            // and Close leaves the catalogue.
            val header = app.controller.get().window.decorView
            listOf("Refresh catalogue", "Close catalogue").forEach { label ->
                val icon = ScreenNodes.nodes(header).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }
                assertTrue(label, icon.size.width > 0)
            }
            ScreenNodes.tap(header, "Close catalogue")
            assertTrue(app.text(), app.settle(200) { !app.has("catalog_screen") })
        }
    }

    private fun row(qbankId: String) = JSONObject().put("qbank_id", qbankId).put("version", 1).put("name", qbankId).put("is_active", true)

    @Test
    fun aFetchedCatalogueIsServedFromTheCacheForFifteenMinutesAndAnEmptyOneIsNotKept() = runBlocking {
        BackendServer.start(0).use { backend ->
            val repository = SupabaseCatalogRepository()
            assertEquals(emptyList<String>(), repository.loadCatalog().map { it.qbankId })
            backend.setRows("qbank_versions", JSONArray().put(row("cardio")))
            assertEquals(listOf("cardio"), repository.loadCatalog().map { it.qbankId })

            backend.setRows("qbank_versions", JSONArray().put(row("renal")))
            assertEquals(listOf("cardio"), repository.loadCatalog().map { it.qbankId })
            // Fifteen minutes after the fetch the list is stale and fetched again.
            repository.lastFetchTimeMs -= 900_000L
            assertEquals(listOf("renal"), repository.loadCatalog().map { it.qbankId })
        }
    }
}
