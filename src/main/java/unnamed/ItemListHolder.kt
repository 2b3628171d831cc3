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
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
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

    /**
     * The installed packages (InstalledQBankLoader reads them, CatalogLoadCoroutine watches their
     * changes).
     */
    val availability: PackageConfig? get() = packages

    /** The catalogue tab shown, which CatalogLoadCoroutine.observeCatalog hands to onMode. */
    val catalogSource: CatalogModeSource? = CatalogModeSource(MutableStateFlow(CatalogTab.QBANKS))

    /** The catalogue as last loaded by CatalogLoadCoroutine; refresh publishes it. */
    var items: List<QBankCatalogItem> = emptyList()

    /** One job per catalogue bank (loadItem), by bank id. */
    val jobs: MutableMap<String, Job> = HashMap()

    /** Ids of the banks in the installed list, as InstalledQBankLoader last built it. */
    val installedQBankIds: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    /**
     * The one state of the screen. The first-commit files name it three ways: InstalledQBankLoader
     * _uiState, CatalogLoadCoroutine and CatalogActionLambda state, StateUpdateCollector and
     * QueryItemsRefresher stateFlow; all three are this flow.
     */
    @JvmField
    val _uiState: MutableStateFlow<QBankUiState> = MutableStateFlow(
        QBankUiState(
            true, emptyList<Any?>(), "", QBankSummary(0, 0, 0, 0f), null, null, false, null, null,
            false, "", CatalogTab.QBANKS, emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), false, null,
        )
    )

    @JvmField
    val state: MutableStateFlow<QBankUiState> = _uiState

    @JvmField
    val stateFlow: MutableStateFlow<QBankUiState> = _uiState

    @JvmField
    val uiState: StateFlow<QBankUiState> = _uiState.asStateFlow()

    private var loadJob: Job? = null

    init {
        // The availability watch's first emission loads the list; without the watch it loads here.
        if (availability == null) refresh()
        // The selected bank as the store keeps it (StateUpdateCollector kind 0 marks its card).
        itemStore?.let { store -> viewModelScope.launch { store.selectedQBankIdFlow.collect(StateUpdateCollector(this@ItemListHolder, 0)) } }
        viewModelScope.launch { CatalogLoadCoroutine(this@ItemListHolder).observeCatalog() }
        viewModelScope.launch { CatalogLoadCoroutine(this@ItemListHolder).observeAvailability() }
    }

    /**
     * Reloads the installed banks (InstalledQBankLoader) and publishes the catalogue last loaded,
     * as shown at the catalogue's path and search; a load still running is replaced.
     */
    fun refresh() {
        stateFlow.update { it.catalogShown() }
        loadJob?.cancel()
        loadJob = viewModelScope.launch { InstalledQBankLoader(this@ItemListHolder).load() }
    }

    /** Keeps the ids of the banks listed. */
    fun updateInstalledQBankIds(ids: List<String>) {
        installedQBankIds.value = ids
    }

    /**
     * Watches one catalogue bank's download: once it is installed, the list is reloaded
     * (StateUpdateCollector kind 1), so the bank shows at once.
     */
    suspend fun loadItem(item: QBankCatalogItem) {
        val source = downloader ?: return
        source.stateFlowFor(item.qbankId).drop(1).filter { it is QBankDownloadState.Installed }
            .collect(StateUpdateCollector(this, 1))
    }

    /** A catalogue tab chosen. */
    fun onMode(mode: CatalogTab) {
        stateFlow.update { it.copy(catalogSelectedTab = mode) }
    }

    /** The installed packages changed (a bank installed or removed): the list is reloaded. */
    fun onAvailability(@Suppress("UNUSED_PARAMETER") changes: Int) {
        refresh()
    }

    /** Confirms the delete dialog: the bank asked for is removed. */
    fun onConfirm() {
        val card = stateFlow.value.qbankForDeleteDialog ?: return
        dismissDeleteDialog()
        viewModelScope.launch { deleteQBank(card.qbankId) }
    }

    /** Dismisses the info and delete dialogs. */
    fun onDismiss() {
        stateFlow.update { it.copy(qbankForInfoDialog = null, qbankForDeleteDialog = null) }
    }

    /** Opens the catalogue browser and loads the catalogue (CatalogActionLambda's default). */
    fun openCatalog() {
        stateFlow.update { it.copy(isCatalogOpen = true) }
        CatalogActionLambda(this, 3).invoke()
    }

    /** The catalogue's search text changed (the catalogue screen's search field). */
    fun onCatalogSearch(query: String) {
        stateFlow.update { it.copy(catalogSearchQuery = query).catalogShown() }
    }

    /** Opens a folder of the catalogue: one below the path shown, by its name. */
    fun openCatalogFolder(name: String) {
        stateFlow.update { it.copy(catalogPath = it.catalogPath + name).catalogShown() }
    }

    /** Shows the catalogue at a path (the catalogue's back action goes up with it). */
    fun openCatalogPath(path: List<String>) {
        stateFlow.update { it.copy(catalogPath = path).catalogShown() }
    }

    /**
     * The state with the catalogue's banks and folders as CatalogList shows them: with a search,
     * the banks whose name holds it and no folders; without one, the banks at the catalogue path,
     * and the folders one below it that deeper banks lie in (each by its whole path).
     */
    private fun QBankUiState.catalogShown(): QBankUiState {
        val query = catalogSearchQuery.trim()
        if (query.isNotEmpty()) return copy(catalogFolders = emptyList<FolderKey>(), catalogItems = items.filter { it.name.contains(query, ignoreCase = true) })
        val below = items.filter { it.catalogPath.size > catalogPath.size && it.catalogPath.take(catalogPath.size) == catalogPath }
        return copy(
            catalogFolders = below.map { it.catalogPath.take(catalogPath.size + 1) }.distinct().map { FolderKey(it) },
            catalogItems = items.filter { it.catalogPath == catalogPath },
        )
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

    /** The catalogue tab shown, as a flow. */
    class CatalogModeSource(@JvmField val flow: MutableStateFlow<CatalogTab>)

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

/**
 * Solved and correct counts of one bank (InstalledQBankLoader's card figures): the questions
 * answered, less those answered wrong last time.
 */
suspend fun AnswerAttemptRecorder.loadProgress(qbankId: String): QBankProgressStats {
    val answered = loadIds(qbankId, 2).size
    val wrong = loadIds(qbankId, 4).size
    return QBankProgressStats(answered, (answered - wrong).coerceAtLeast(0))
}
