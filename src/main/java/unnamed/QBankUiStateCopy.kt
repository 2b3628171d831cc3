package unnamed

import com.example.domain.model.qbank.QBankDownloadState

/**
 * Kotlin copy of a [QBankUiState]: every field may be replaced by name and the rest are kept,
 * through the full constructor.
 */
fun QBankUiState.copy(
    isLoading: Boolean = this.isLoading,
    installedQBanks: List<*> = this.installedQBanks,
    selectedQBankId: String = this.selectedQBankId,
    summary: QBankSummary = this.summary,
    qbankForInfoDialog: InstalledQBankCardUiModel? = this.qbankForInfoDialog,
    qbankForDeleteDialog: InstalledQBankCardUiModel? = this.qbankForDeleteDialog,
    isDeleting: Boolean = this.isDeleting,
    errorMessage: String? = this.errorMessage,
    userFeedbackMessage: String? = this.userFeedbackMessage,
    isCatalogOpen: Boolean = this.isCatalogOpen,
    catalogSearchQuery: String = this.catalogSearchQuery,
    catalogSelectedTab: CatalogTab = this.catalogSelectedTab,
    catalogPath: List<*> = this.catalogPath,
    catalogFolders: List<*> = this.catalogFolders,
    catalogItems: List<*> = this.catalogItems,
    isCatalogLoading: Boolean = this.isCatalogLoading,
    catalogErrorMessage: String? = this.catalogErrorMessage,
): QBankUiState = QBankUiState(
    isLoading, installedQBanks, selectedQBankId, summary, qbankForInfoDialog, qbankForDeleteDialog, isDeleting,
    errorMessage, userFeedbackMessage, isCatalogOpen, catalogSearchQuery, catalogSelectedTab, catalogPath,
    catalogFolders, catalogItems, isCatalogLoading, catalogErrorMessage,
)

/** Kotlin copy of an [InstalledQBankCardUiModel] with a new selection flag and/or download state. */
fun InstalledQBankCardUiModel.copy(
    isSelected: Boolean = this.isSelected,
    downloadState: QBankDownloadState = this.downloadState,
): InstalledQBankCardUiModel = InstalledQBankCardUiModel.copy(this, isSelected, downloadState, 0)

/**
 * An [InstalledQBankCardUiModel] built with the argument names InstalledQBankLoader gives (the
 * Java constructor's names are questionCount, completedQuestions, progressPercentage and
 * accuracyPercentage), in the constructor's order.
 */
fun InstalledQBankCardUiModel(
    qbankId: String,
    title: String,
    examType: String,
    description: String,
    version: String,
    totalQuestions: Int,
    solvedQuestions: Int,
    correctQuestions: Int,
    progress: Float,
    accuracyPercent: Int,
    isSelected: Boolean,
    downloadState: QBankDownloadState,
    isRemovable: Boolean,
    installedAt: Long?,
    sizeBytes: Long?,
    localPath: String?,
    catalogPath: List<String>,
): InstalledQBankCardUiModel = InstalledQBankCardUiModel(
    qbankId, title, examType, description, version, totalQuestions, solvedQuestions, correctQuestions, progress,
    accuracyPercent, isSelected, downloadState, isRemovable, installedAt, sizeBytes, localPath, catalogPath as List<*>,
)
