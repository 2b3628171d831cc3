package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.domain.model.QBank
import com.example.domain.model.qbank.QBankCatalogItem
import com.example.domain.model.qbank.QBankDownloadState
import com.example.domain.model.qbank.canonicalCatalogPath
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * View model of the question bank screen: the installed banks as cards with their progress, the
 * selected bank, the info and delete dialogs of a card, and the catalogue browser.
 */
class ItemListHolder : ViewModel() {

    /** Downloads one question bank by id; refreshSync hands the bank id to it. */
    fun interface DownloadSource {
        suspend fun download(qbankId: String)
    }

    /**
     * Each dependency is taken from the ServiceLocator; without one the optional ones stay null
     * and the bank list falls back to the bundled repository.
     */
    val questionRepository: QuestionRepository2 =
        ServiceLocator.instance?.getAnalyticsTracker() ?: QuestionRepository()
    val catalogRepository: SupabaseCatalogRepository? = ServiceLocator.instance?.getAuthRepository()
    val packages: PackageConfig? = ServiceLocator.instance?.getSyncQueue()
    val attemptRecorder: AnswerAttemptRecorder? = ServiceLocator.instance?.getReminderScheduler()
    /** Keeps the selected bank id; QueryItemsRefresher saves a new selection through refresh(id). */
    val itemStore: SelectedQBankStore? = ServiceLocator.instance?.let { SelectedQBankStore.get(it.context) }
    /** The catalogue's downloader, on the services as the ServiceLocator builds them. */
    val downloader: QBankDownloader? by lazy {
        ServiceLocator.instance?.let {
            QBankDownloader(it.getSharedPrefs(), it.getPreferences() as SupabaseAuthRepository, it.getAuthRepository(), it.imageLoader.value as QBankInstaller)
        }
    }
    /** refreshSync hands the bank id to the downloader. */
    var syncSource: DownloadSource? = DownloadSource { qbankId -> downloader?.download(qbankId) }

    @JvmField
    val stateFlow: MutableStateFlow<QBankUiState> = MutableStateFlow(
        QBankUiState(
            true, emptyList<Any?>(), "", QBankSummary("", 0, false), null, null, false, null, null,
            false, "", CatalogTab.QBANKS, emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), false, null,
        )
    )

    @JvmField
    val uiState: StateFlow<QBankUiState> = stateFlow.asStateFlow()

    private var loadJob: Job? = null
    private var catalogJob: Job? = null

    init {
        refresh()
    }

    /** Reloads the installed banks; a load still running is replaced. */
    fun refresh() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { loadInstalledQBanks() }
    }

    /** Opens the catalogue browser and loads the catalogue. */
    fun openCatalog() {
        stateFlow.update { it.copy(isCatalogOpen = true) }
        loadCatalog()
    }

    /** The card's primary action opens its info dialog. */
    fun onPrimaryAction(card: InstalledQBankCardUiModel) {
        stateFlow.update { it.copy(qbankForInfoDialog = card) }
    }

    /** The card's secondary action asks to delete the bank; bundled banks cannot be removed. */
    fun onSecondaryAction(card: InstalledQBankCardUiModel) {
        if (card.isRemovable) {
            stateFlow.update { it.copy(qbankForDeleteDialog = card) }
        }
    }

    fun dismissDeleteDialog() {
        stateFlow.update { it.copy(qbankForDeleteDialog = null) }
    }

    /**
     * Removes the installed package of the bank: its registry record first, then its database,
     * assets and source package files; the list is reloaded afterwards.
     */
    suspend fun deleteQBank(qbankId: String) {
        stateFlow.update { it.copy(isDeleting = true, errorMessage = null) }
        try {
            val removed = withContext(Dispatchers.IO) {
                val record = packages?.removeInstalledPackage(qbankId)
                if (record != null) {
                    // The folder of the database holds the manifests and source_assets too.
                    File(record.databasePath).parentFile?.deleteRecursively()
                    File(record.databasePath).delete()
                    File(record.assetsPath).deleteRecursively()
                    if (record.sourcePackagePath.isNotEmpty()) File(record.sourcePackagePath).delete()
                }
                record
            }
            stateFlow.update {
                it.copy(
                    isDeleting = false,
                    userFeedbackMessage = if (removed != null) "${removed.qbankName} removed" else null,
                )
            }
            refresh()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            stateFlow.update { it.copy(isDeleting = false, errorMessage = e.message ?: "Unable to delete question bank") }
        }
    }

    private fun loadCatalog() {
        catalogJob?.cancel()
        catalogJob = viewModelScope.launch {
            stateFlow.update { it.copy(isCatalogLoading = true, catalogErrorMessage = null) }
            try {
                val items = fetchCatalog()
                stateFlow.update { it.copy(catalogItems = items, isCatalogLoading = false) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                stateFlow.update { it.copy(isCatalogLoading = false, catalogErrorMessage = e.message ?: "Failed to load catalog") }
            }
        }
    }

    /** The published catalogue; without a repository it is empty. */
    private suspend fun fetchCatalog(): List<QBankCatalogItem> {
        val repository = catalogRepository ?: return emptyList()
        return repository.loadCatalog()
    }

    /**
     * Builds the cards from the bundled banks and the installed packages, with each bank's
     * progress, and the summary line.
     */
    private suspend fun loadInstalledQBanks() {
        stateFlow.update { it.copy(isLoading = true, errorMessage = null) }
        try {
            // Falls back to "usmle_step1" when no store is present or nothing has been selected yet.
            val selectedId = itemStore?.getSelectedQBankId() ?: "usmle_step1"
            val bundled: List<QBank> = questionRepository.getQBanks()
            // A failing catalogue lookup only loses the catalogue names and paths.
            val catalogById = runCatching { fetchCatalog() }.getOrDefault(emptyList()).associateBy { it.qbankId }
            val installedById = withContext(Dispatchers.IO) { packages?.getInstalledPackages().orEmpty() }
                .associateBy { it.qbankId }

            val bundledIds = bundled.map { it.qbankId }.toSet()
            val cards = ArrayList<InstalledQBankCardUiModel>()
            for (qbank in bundled) {
                val catalogPath = catalogById[qbank.qbankId]?.catalogPath?.takeIf { it.isNotEmpty() } ?: qbank.catalogPath
                cards += card(
                    qbank.qbankId, qbank.displayName, qbank.examType, qbank.description ?: "", "v${qbank.version}",
                    qbank.questionCount, catalogPath, installedById[qbank.qbankId], selectedId,
                )
            }
            // Installed packages that are not bundled are listed under their catalogue entry.
            for (installed in installedById.values) {
                if (installed.qbankId in bundledIds) continue
                val item = catalogById[installed.qbankId]
                cards += card(
                    installed.qbankId, item?.name ?: installed.qbankName, item?.shortName ?: "", item?.description ?: "",
                    "v${installed.version}", installed.questionCount, item?.catalogPath.orEmpty(), installed, selectedId,
                )
            }

            val selected = cards.firstOrNull { it.isSelected }
            val hasMedicalLibrary = (LibraryPackageManager.packageState.value as? LibraryDownloadState)?.installed == true
            val summary = QBankSummary(selected?.title ?: "", cards.count { it.isRemovable }, hasMedicalLibrary)
            stateFlow.update {
                it.copy(isLoading = false, installedQBanks = cards, selectedQBankId = selectedId, summary = summary, errorMessage = null)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a replaced load stops instead of reporting an error.
            throw e
        } catch (e: Exception) {
            stateFlow.update { it.copy(isLoading = false, errorMessage = e.message ?: "Unable to load installed question banks") }
        }
    }

    private suspend fun card(
        qbankId: String, title: String, examType: String, description: String, bundledVersion: String,
        bundledCount: Int, catalogPath: List<String>, installed: PackageConfig.InstalledPackage?, selectedId: String,
    ): InstalledQBankCardUiModel {
        // Progress failures only drop the stats of this bank.
        val solved: Int
        val correct: Int
        val recorder = attemptRecorder
        if (recorder != null) {
            val answered = runCatching { recorder.loadIds(qbankId, 2).size }.getOrDefault(0)
            val wrong = runCatching { recorder.loadIds(qbankId, 4).size }.getOrDefault(0)
            solved = answered
            correct = (answered - wrong).coerceAtLeast(0)
        } else {
            solved = 0
            correct = 0
        }
        // An installed count of zero or less is ignored in favour of the bundled count.
        val total = installed?.questionCount?.takeIf { it > 0 } ?: bundledCount
        val progress = (solved.toFloat() / total.coerceAtLeast(1).toFloat()).coerceIn(0f, 1f)
        val accuracy = if (solved > 0) ((correct.toFloat() / solved.toFloat()) * 100f).toInt().coerceIn(0, 100) else 0
        val databaseFile = installed?.let { File(it.databasePath) }
        val installedAt = databaseFile?.takeIf(File::exists)?.lastModified()
        return InstalledQBankCardUiModel(
            qbankId, title, examType, description,
            installed?.let { "v${it.version}.0" } ?: bundledVersion,
            total, solved, correct, progress, accuracy, qbankId == selectedId,
            // Bundled banks without an install record count as installed at version 1 but are
            // not removable.
            QBankDownloadState.Installed(installed?.version ?: 1, installedAt ?: System.currentTimeMillis()),
            installed != null, installedAt,
            databaseFile?.takeIf(File::exists)?.length(),
            installed?.databasePath,
            canonicalCatalogPath(catalogPath.filterNot { it.isBlank() }),
        )
    }

    companion object {
        /** Reloads the holder's list, as the retry action does. */
        @JvmStatic
        fun reload(holder: ItemListHolder) {
            holder.refresh()
        }

        /** Reloads the holder's list when a watched value changes (StateUpdateCollector). */
        @JvmStatic
        fun refresh(holder: ItemListHolder) {
            holder.refresh()
        }
    }
}
