package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import org.json.JSONObject

/**
 * Registry of the question-bank packages installed on this device, kept in private preferences
 * as one JSON record per qbank id. Reads go through an in-memory cache that the installer clears
 * after it replaces a package.
 */
class PackageConfig(context: Context) {
    private val prefs = context.getSharedPreferences("qbank_packages", Context.MODE_PRIVATE)
    private val cache = ConcurrentHashMap<String, InstalledPackage>()

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val changes = MutableStateFlow(0)

    /**
     * Counts the changes to the registry (a package recorded or removed), so that the installed
     * bank list (ItemListHolder) reloads when a bank is installed or removed.
     */
    val state: StateFlow<Int> = changes

    /**
     * One installed package: where its database, assets and source package live, and which
     * content and schema version it holds.
     */
    data class InstalledPackage(
        val qbankId: String,
        val qbankName: String,
        val version: Int,
        val schemaVersion: Int,
        val questionCount: Int,
        val databasePath: String,
        val assetsPath: String,
        val appVersions: List<Int>,
        val isEncrypted: Boolean,
        val releaseId: String?,
        val sourcePackagePath: String,
    ) {
        /** The installed database, the file the bank's card shows the size of. */
        val localPath: String get() = databasePath

        /** When the database was written, the install time the card shows. */
        val installedAt: Long get() = File(databasePath).lastModified()
    }

    /**
     * Records a newly installed package in place of any earlier record for the same qbank. The
     * write is committed before returning, so the installer can discard the old files after.
     */
    fun replaceQuestions(
        qbankId: String,
        qbankName: String,
        version: Int,
        schemaVersion: Int,
        questionCount: Int,
        databaseFile: File,
        assetsDir: File,
        appVersions: List<Int>,
        isEncrypted: Boolean,
        releaseId: String?,
        sourcePackageFile: File,
    ) {
        val record = JSONObject()
            .put("qbankId", qbankId)
            .put("qbankName", qbankName)
            .put("version", version)
            .put("schemaVersion", schemaVersion)
            .put("questionCount", questionCount)
            .put("databasePath", databaseFile.absolutePath)
            .put("assetsPath", assetsDir.absolutePath)
            .put("appVersions", JSONArray(appVersions))
            .put("isEncrypted", isEncrypted)
            .put("releaseId", releaseId ?: JSONObject.NULL)
            .put("sourcePackagePath", sourcePackageFile.absolutePath)
        if (!prefs.edit().putString(qbankId, record.toString()).commit()) {
            throw IllegalStateException("QBANK_REGISTRY_WRITE_FAILED")
        }
        cache.remove(qbankId)
        changes.value++
    }

    /**
     * Drops the cached records; the next read loads them from preferences again.
     */
    fun clearDatabaseCache() {
        cache.clear()
    }

    /**
     * The installed package for the qbank, or null when none is recorded or the record cannot be
     * read.
     */
    fun getInstalledPackage(qbankId: String): InstalledPackage? {
        cache[qbankId]?.let { return it }
        val raw = prefs.getString(qbankId, null) ?: return null
        val record = try {
            val json = JSONObject(raw)
            val versions = json.optJSONArray("appVersions") ?: JSONArray()
            InstalledPackage(
                qbankId = json.getString("qbankId"),
                qbankName = json.optString("qbankName", qbankId),
                version = json.getInt("version"),
                schemaVersion = json.getInt("schemaVersion"),
                questionCount = json.optInt("questionCount", 0),
                databasePath = json.getString("databasePath"),
                assetsPath = json.getString("assetsPath"),
                appVersions = List(versions.length()) { versions.getInt(it) },
                isEncrypted = json.optBoolean("isEncrypted", true),
                releaseId = if (json.isNull("releaseId")) null else json.getString("releaseId"),
                sourcePackagePath = json.optString("sourcePackagePath", ""),
            )
        } catch (e: Exception) {
            return null
        }
        cache[qbankId] = record
        return record
    }

    /**
     * Forgets the installed package of the qbank and returns the record it had, or null when none
     * was recorded. The write is committed before returning; the caller removes the files.
     */
    fun removeInstalledPackage(qbankId: String): InstalledPackage? {
        val record = getInstalledPackage(qbankId)
        if (!prefs.edit().remove(qbankId).commit()) {
            throw IllegalStateException("QBANK_REGISTRY_WRITE_FAILED")
        }
        cache.remove(qbankId)
        changes.value++
        return record
    }

    /** Every installed package with a readable record, in no particular order. */
    fun getInstalledPackages(): List<InstalledPackage> =
        prefs.all.keys.mapNotNull { getInstalledPackage(it) }

    /** The installed packages, as the installed bank list (InstalledQBankLoader) reads them. */
    fun getInstalledQBanks(): List<InstalledPackage> = getInstalledPackages()

    /**
     * A qbank can be played from this device only when it is recorded as installed and its
     * database file is still there.
     */
    fun isLocallyPlayable(qbankId: String): Boolean {
        val installed = getInstalledPackage(qbankId) ?: return false
        return File(installed.databasePath).isFile
    }

    /** Whether the qbank's questions can be read here (QuestionCountQuery's name for isLocallyPlayable). */
    fun isAvailable(qbankId: String): Boolean = isLocallyPlayable(qbankId)

    /** Whether the access cache holds the qbank (CatalogQueryCoroutine's name for isLocallyPlayable); never for a null key. */
    fun contains(qbankId: String?): Boolean = qbankId != null && isLocallyPlayable(qbankId)
}
