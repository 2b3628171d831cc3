package unnamed

import com.example.domain.model.qbank.QBankCatalogItem
import com.example.domain.model.qbank.QBankDownloadState
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the question bank download (qbankDownloadTask) works with: the package source that
 * authorizes and fetches a package, the signed-in user, the catalogue, the installer, the folder
 * of partial downloads and one download state per bank.
 */
open class QBankDownloader internal constructor(
    internal val api: PackageSourceRepository,
    val authRepository: SupabaseAuthRepository,
    val catalogRepository: SupabaseCatalogRepository,
    val installer: QBankInstaller,
) {
    val tag = "QBankDownloader"

    /** Partial downloads, kept between attempts so a later one resumes them. */
    val downloadDir: File = File(installer.context.cacheDir, "qbank_downloads").apply { mkdirs() }

    private val states = ConcurrentHashMap<String, MutableStateFlow<QBankDownloadState>>()

    /** The download state of one bank, NotDownloaded until a download starts. */
    fun stateFlowFor(qbankId: String): MutableStateFlow<QBankDownloadState> =
        states.getOrPut(qbankId) { MutableStateFlow(QBankDownloadState.NotDownloaded) }

    /** The failure shown for an install error: the installer's own message. */
    fun describeInstallError(message: String): String = message

    /** Downloads, verifies and installs one bank (qbankDownloadTask). */
    suspend fun download(qbankId: String): Result<Unit> = coroutineScope { qbankDownloadTask(qbankId).invoke(this) }
}

/** The catalogue entry of one bank, or null when the catalogue does not list it. */
suspend fun SupabaseCatalogRepository.getCatalogItem(qbankId: String): QBankCatalogItem? =
    loadCatalog().firstOrNull { it.qbankId == qbankId }
