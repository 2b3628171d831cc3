package unnamed

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import com.example.domain.model.qbank.QBankDownloadState
import com.example.domain.model.qbank.QBankError
import java.io.File
import java.security.SecureRandom
import java.util.Base64
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowStatFs
import stubs.BackendServer

// Downloading and installing a question bank from the catalogue (QBankDownloader, qbankDownloadTask):
// the access and catalogue checks, the package authorization (a licence call the stand-in refuses),
// and behind it, with the authorization a test gives, the ranged download from the stand-in, the
// free-space check and the install of a package that the test builds and signs.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestSigningKeyResources::class])
class QBankDownloadTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The downloader on the services as the ServiceLocator builds them. */
    private fun downloader(locator: ServiceLocator) = QBankDownloader(
        locator.getSharedPrefs(), locator.getPreferences() as SupabaseAuthRepository, locator.getAuthRepository(),
        locator.imageLoader.value as QBankInstaller,
    )

    private fun catalogueRow(qbankId: String, active: Boolean, questionCount: Int = 2) = JSONObject().put("qbank_id", qbankId)
        .put("version", 3).put("name", "Cardiology Review").put("object_key", "qbanks/$qbankId/v3/content.qbpkg")
        .put("size_bytes", 1).put("question_count", questionCount).put("is_active", active)

    /** Room on the filesystem for the download: 4096-byte blocks. */
    private fun freeSpace(blocks: Int) = ShadowStatFs.registerStats(app.filesDir, blocks, blocks, blocks)

    @Test
    fun aCatalogueBanksDownloadAsksForSignInThenEndsInTheLicenceServersRefusal() = runBlocking {
        FakeAndroidKeyStore.install()
        BackendServer.start(0).use { backend ->
            backend.setRows("qbank_versions", JSONArray().put(catalogueRow("cardio", true)).put(catalogueRow("renal", false)))
            val locator = ServiceLocator.instance!!
            val downloader = downloader(locator)
            assertEquals("LOGIN_REQUIRED", downloader.download("cardio").exceptionOrNull()?.message)
            assertEquals(QBankDownloadState.Failed(QBankError.LoginRequired), downloader.stateFlowFor("cardio").value)

            val auth = locator.getPreferences() as SupabaseAuthRepository
            assertTrue(auth.signUp("reader@gmail.com", "correct-horse-1", "Reader").isSuccess)
            assertTrue(auth.verifySignUpOtp("reader@gmail.com", backend.codeFor("reader@gmail.com")).isSuccess)
            // Only published, active banks of the catalogue are offered.
            assertEquals("QBANK_UNAVAILABLE", downloader.download("renal").exceptionOrNull()?.message)
            assertEquals("QBANK_UNAVAILABLE", downloader.download("neuro").exceptionOrNull()?.message)
            assertEquals(QBankDownloadState.Failed(QBankError.QBankUnavailable), downloader.stateFlowFor("neuro").value)

            // The device session that the refused register-device-session would have granted.
            LibraryTestSupport.grantDeviceSession(app, auth.currentUser()!!.uid)
            assertEquals("PACKAGE_AUTHORIZATION_FAILED_HTTP_403", downloader.download("cardio").exceptionOrNull()?.message)
            assertEquals(QBankDownloadState.Failed(QBankError.NetworkError), downloader.stateFlowFor("cardio").value)
        }
    }

    /** Behind the licence checks: a signed-in user with a device session and a test-built bank on the stand-in. */
    private inner class Behind(val front: LicenceTestBackend, val locator: ServiceLocator = LibraryTestSupport.freshServices(app), uid: String = front.signIn().uid) {
        val downloader = downloader(locator)
        val served = File(app.cacheDir, "served").apply { mkdirs() }
        val releaseKey = ByteArray(32).also { SecureRandom().nextBytes(it) }

        init {
            LibraryTestSupport.grantDeviceSession(app, uid)
            front.backend.serveFiles(served)
        }

        /**
         * A bank package of two questions (qbank.db), its manifest and an asset of [assetBytes]; the
         * second question's correct answer ids are [q2Correct] and its first answer's flag [q2Flag].
         */
        fun build(releaseId: String = "rel-3", assetBytes: Int = 1024, q2Correct: String = "[3]", q2Flag: Int = 1): File {
            val database = File(app.cacheDir, "build.db").apply { delete() }
            // Made as a publisher's tool would, without Android's android_metadata table.
            SQLiteDatabase.openDatabase(database.path, null, SQLiteDatabase.CREATE_IF_NECESSARY or SQLiteDatabase.NO_LOCALIZED_COLLATORS).use { db ->
                db.execSQL("CREATE TABLE questions (id TEXT PRIMARY KEY, question_text TEXT, correct_answer_ids TEXT)")
                db.execSQL("CREATE TABLE answers (id INTEGER PRIMARY KEY, question_id TEXT, answer_text TEXT, is_correct INTEGER)")
                db.execSQL("INSERT INTO questions VALUES ('q1', 'Which valve?', '[1]'), ('q2', 'Which rhythm?', '$q2Correct')")
                db.execSQL("INSERT INTO answers VALUES (1, 'q1', 'Mitral', 1), (2, 'q1', 'Aortic', 0), (3, 'q2', 'Sinus', $q2Flag), (4, 'q2', 'AF', 0)")
            }
            val asset = ByteArray(assetBytes).also { SecureRandom().nextBytes(it) }
            return LibraryPackageBuilder("cardio", releaseId, "qbank", 2)
                .add("qbank.db", "database", "application/vnd.sqlite3", database.readBytes())
                .add("candidate_manifest.json", "manifest", JSONObject().put("qbankId", "cardio").toString())
                .add("assets/figure.bin", "asset", "application/octet-stream", asset)
                .write(File(served, "cardio.qbpkg"), releaseKey)
        }

        /** What a granting licence server answers for [file]: its address, size, digest and the release key wrapped for this device. */
        fun authorize(file: File, releaseId: String = "rel-3") {
            val device = (locator.jsonParser.value as DeviceKeyWrapper).getKeyPair().publicKey
            val wrapped = Cipher.getInstance("RSA/ECB/OAEPPadding").apply { init(Cipher.ENCRYPT_MODE, device, DeviceKeyWrapper.OAEP_PARAMS) }
                .doFinal(releaseKey)
            front.answers["/api/android/packages/authorize"] = 200 to JSONObject().put("qbank_id", "cardio").put("version", 3)
                .put("name", "Cardiology Review").put("size_bytes", file.length()).put("question_count", 2)
                .put("sha256", LibraryPackageBuilder.sha256(file.readBytes())).put("download_url", "https://downloads.example/downloads/cardio.qbpkg")
                .put("expires_in", 600).put("package_format", "qbpkg-v1").put("release_id", releaseId)
                .put("wrapped_release_key", Base64.getEncoder().encodeToString(wrapped)).put("wrapping_algorithm", "RSA-OAEP-SHA1")
                .put("signing_key_id", "test").toString()
        }

        /** A partial download of this version holding [bytes]. */
        fun partial(bytes: ByteArray) = File(downloader.downloadDir, "cardio_v3_1.download").apply { writeBytes(bytes) }

        fun clearPartials() = downloader.downloadDir.listFiles()!!.forEach { it.delete() }

        fun download() = runBlocking { downloader.download("cardio") }
    }

    @Test
    fun anAuthorizedBankIsResumedInRangesFromItsPartialDownloadAndInstalled() {
        LicenceTestBackend.start().use { front ->
            val behind = Behind(front)
            front.backend.setRows("qbank_versions", JSONArray().put(catalogueRow("cardio", true)))
            // Over 4 MiB, so the rest after the first range comes in parallel ranges.
            val pkg = behind.build(assetBytes = 6 * 1024 * 1024)
            behind.authorize(pkg)
            freeSpace(100_000)
            val partial = behind.partial(pkg.readBytes().copyOf(1024 * 1024))
            // The catalogue's download (refreshSync of the question bank view model) lists the bank at once.
            val holder = ItemListHolder()
            fun cards() = holder.uiState.value.installedQBanks.map { (it as InstalledQBankCardUiModel).qbankId }
            fun settle(done: () -> Boolean) {
                val deadline = System.currentTimeMillis() + 20_000
                while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            }
            settle { !holder.uiState.value.isLoading }

            runBlocking { QueryItemsRefresher(holder, "cardio").refreshSync() }
            settle { "cardio" in cards() }
            assertTrue(cards().toString(), "cardio" in cards())
            assertEquals(3, (holder.downloader!!.stateFlowFor("cardio").value as QBankDownloadState.Installed).version)
            assertFalse(partial.exists())
            val installed = behind.locator.getSyncQueue().getInstalledPackage("cardio")!!
            assertEquals("rel-3", installed.releaseId)
            assertEquals(2, installed.questionCount)
            assertEquals(3, installed.version)
            assertTrue(installed.isEncrypted)
            assertTrue(File(installed.databasePath).isFile)
            assertTrue(File(installed.sourcePackagePath).readBytes().contentEquals(pkg.readBytes()))
            assertEquals(6 * 1024 * 1024L, File(File(installed.assetsPath), "figure.bin").length())
        }
    }

    // The started app's catalogue offers an installed bank the catalogue's newer version
    // ("Update"), and the update installs it. A phone's screen, as the catalogue's other tests.
    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun theStartedAppOffersAnInstalledBanksNewerVersionAndItsUpdateInstallsIt() {
        FakeAndroidKeyStore.install()
        LicenceTestBackend.start().use { front ->
            val uid = front.signInWithPremiumAccess().uid
            val behind = Behind(front, StudyFixture.locator(), uid)
            // Installed at version 1; the catalogue publishes version 3.
            StudyFixture.installBank(behind.locator, "cardio", "Cardiology Review")
            front.backend.setRows("qbank_versions", JSONArray().put(catalogueRow("cardio", true).put("catalog_path", JSONArray().put("Cardiology"))))
            behind.authorize(behind.build())
            freeSpace(100_000)
            val app = StartedApp()
            assertTrue(app.text(), app.settle(400) { app.has("home_bank_usmle_step1") })
            app.tap("home_bank_usmle_step1")
            assertTrue(app.text(), app.settle(400) { app.has("browse_qbank_catalog_button") })
            app.tap("browse_qbank_catalog_button")
            assertTrue(app.text(), app.settle(400) { app.has("catalog_folder_Cardiology") })
            app.tap("catalog_folder_Cardiology")
            assertTrue(app.text(), app.settle(400) { app.has("catalog_item_cardio") && app.text().contains("Update") })
            app.tapText("Update")
            assertTrue(app.text(), app.settle(800) { behind.locator.getSyncQueue().getInstalledPackage("cardio")?.version == 3 })
            assertTrue(app.text(), app.settle(400) { app.text().contains("Installed") && !app.text().contains("Update") })
        }
    }

    @Test
    fun resumedBytesAreKeptAndTheFreeSpaceAndTheDownloadedSizeAreChecked() {
        LicenceTestBackend.start().use { front ->
            val behind = Behind(front)
            front.backend.setRows("qbank_versions", JSONArray().put(catalogueRow("cardio", true)))
            val pkg = behind.build()
            behind.authorize(pkg)
            val state = behind.downloader.stateFlowFor("cardio")

            // Two and a half times the package plus 20 MiB must be free: 4 MiB is not enough.
            freeSpace(1024)
            assertEquals("INSUFFICIENT_STORAGE", behind.download().exceptionOrNull()?.message)
            assertEquals(QBankDownloadState.Failed(QBankError.InsufficientStorage), state.value)

            // A partial download is resumed from its length: its own first bytes stay, so a wrong
            // start fails the digest, and the corrupt file is dropped rather than resumed again.
            freeSpace(100_000)
            val partial = behind.partial(ByteArray(512))
            assertEquals("PACKAGE_CHECKSUM_MISMATCH", behind.download().exceptionOrNull()?.message)
            assertEquals(QBankDownloadState.Failed(QBankError.Unknown("PACKAGE_CHECKSUM_MISMATCH")), state.value)
            assertFalse(partial.exists())

            // A partial longer than the package is never resumed: a new download is made and installed.
            behind.partial(ByteArray(pkg.length().toInt() + 1))
            behind.download().getOrThrow()
            assertEquals("rel-3", behind.locator.getSyncQueue().getInstalledPackage("cardio")!!.releaseId)
        }
    }

    @Test
    fun packagesFailTheSignatureReleaseAndQuestionCountChecksAndAreNotInstalled() {
        LicenceTestBackend.start().use { front ->
            val behind = Behind(front)
            val registry = behind.locator.getSyncQueue()
            freeSpace(100_000)
            fun refusal(): String? = behind.download().exceptionOrNull()?.message.also { behind.clearPartials() }

            // The header changed after signing: the publisher's signature no longer holds.
            front.backend.setRows("qbank_versions", JSONArray().put(catalogueRow("cardio", true)))
            val pkg = behind.build()
            val tampered = File(app.cacheDir, "tampered.qbpkg")
            ZipFile(pkg).use { zip ->
                ZipOutputStream(tampered.outputStream()).use { out ->
                    for (entry in zip.entries()) {
                        var bytes = zip.getInputStream(entry).readBytes()
                        if (entry.name == "header.json") bytes = JSONObject(String(bytes)).put("title", "Other bank").toString().toByteArray()
                        out.putNextEntry(ZipEntry(entry.name)); out.write(bytes); out.closeEntry()
                    }
                }
            }
            tampered.copyTo(pkg, overwrite = true)
            behind.authorize(pkg)
            assertEquals("Signature check failed.", refusal())
            assertEquals(QBankDownloadState.Failed(QBankError.Unknown("Signature check failed.")), behind.downloader.stateFlowFor("cardio").value)

            // The release the licence server authorized must be the package's.
            behind.authorize(behind.build(releaseId = "rel-2"), releaseId = "rel-3")
            assertEquals("QBPKG_RELEASE_ID_MISMATCH", refusal())

            // The catalogue's question count must be the package's.
            front.backend.setRows("qbank_versions", JSONArray().put(catalogueRow("cardio", true, questionCount = 3)))
            behind.locator.getAuthRepository().cachedItems = emptyList<Any>()
            behind.authorize(behind.build())
            assertEquals("QBPKG_QUESTION_COUNT_MISMATCH", refusal())
            assertNull(registry.getInstalledPackage("cardio"))

            // A question with a blank correct answer and no flagged answer has no answer: refused,
            // and the plaintext copy of its database is not left in the work directory.
            front.backend.setRows("qbank_versions", JSONArray().put(catalogueRow("cardio", true)))
            behind.locator.getAuthRepository().cachedItems = emptyList<Any>()
            behind.authorize(behind.build(q2Correct = "", q2Flag = 0))
            assertEquals("SQLITE_CORRECT_ANSWER_INVALID", refusal())
            assertNull(registry.getInstalledPackage("cardio"))
            assertTrue(File(app.filesDir, "qbanks/temp").walk().none { it.name == "qbank.plain.db" })
            // A blank correct answer with a flagged answer still installs.
            behind.authorize(behind.build(q2Correct = ""))
            behind.download().getOrThrow()
            assertEquals("rel-3", registry.getInstalledPackage("cardio")!!.releaseId)
        }
    }
}
