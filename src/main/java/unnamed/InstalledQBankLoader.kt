/*
 * Builds the library's question-bank cards and an overall progress summary, then writes both into
 * the holder's UI state. The load first sets the state to loading. It then merges the bundled
 * QBanks with catalog paths from the catalog repository, installed metadata from availability, and
 * per-bank progress from the attempt recorder. Running totals build up while each bank is mapped
 * to a card, and the holder's id list is updated before the final state write. Cancellation is
 * rethrown; any other exception ends loading with an error message.
 */
package unnamed

import com.example.domain.model.qbank.QBankDownloadState
import com.example.domain.model.qbank.canonicalCatalogPath
import kotlinx.coroutines.flow.update
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Loads installed and built-in QBanks for the library.
 */
class InstalledQBankLoader(
    private val viewModel: ItemListHolder
) {
    suspend fun load() {
        viewModel._uiState.update {
            it.copy(
                isLoading = true,
                errorMessage = null
            )
        }

        try {
            // Falls back to "usmle_step1" when there is no store or it returns no id.
            val selectedSubjectId = viewModel.itemStore?.getSelectedQBankId() ?: "usmle_step1"
            val bundledQBanks = viewModel.questionRepository.getQBanks()
            // A missing repository or a failed catalog load yields an empty map, so every bank
            // keeps its own catalog path.
            val bundledCatalogById = runCatching {
                viewModel.catalogRepository?.loadCatalog()?.associate { item ->
                    item.qbankId to item.catalogPath.filterNot { it.isBlank() }
                }.orEmpty()
            }.getOrDefault(emptyMap())
            val installedById = (viewModel.availability?.getInstalledQBanks()
                .orEmpty())
                .associateBy { it.qbankId }

            var totalQuestions = 0
            var totalSolved = 0

            val qbanks = bundledQBanks
                .map { qbank ->
                    val catalogPath = bundledCatalogById[qbank.qbankId]?.takeIf { it.isNotEmpty() }
                        ?: qbank.catalogPath
                    // A repository path wins only if it is still non-empty after blank segments
                    // are dropped; either way the result is canonicalized.
                    qbank.copy(catalogPath = catalogPath.canonicalCatalogPath())
                }
                .map { qbank ->
                val installed = installedById[qbank.qbankId]
                val isSelected = qbank.qbankId == selectedSubjectId
                // Progress failures only drop the stats for this bank
                val progress = viewModel.attemptRecorder?.let { recorder ->
                    try {
                        // A null recorder or a throwing load leaves progress null, so solved and
                        // correct become zero.
                        recorder.loadProgress(qbank.qbankId)
                    } catch (e: Exception) {
                        null
                    }
                }
                val solved = progress?.solvedCount ?: 0
                val correct = progress?.correctCount ?: 0
                // An installed count of zero or less falls back to the bundled count.
                val total = installed?.questionCount
                    ?.takeIf { it > 0 }
                    ?: qbank.questionCount

                // This prevents division by zero. With total 0 and solved 3, the fraction is 3/1,
                // which is clamped to 1.
                val safeTotal = total.coerceAtLeast(1)
                val progressFraction = (solved.toFloat() / safeTotal.toFloat()).coerceIn(0f, 1f)
                // Integer truncation applies: 7 correct of 9 solved is 77.7, which becomes 77.
                val accuracyPercent = if (solved > 0) {
                    ((correct.toFloat() / solved.toFloat()) * 100f).toInt().coerceIn(0, 100)
                } else {
                    0
                }

                // The raw total is added, not safeTotal, so a zero-question bank adds nothing
                // here.
                totalQuestions += total
                totalSolved += solved

                InstalledQBankCardUiModel(
                    qbankId = qbank.qbankId,
                    title = qbank.displayName,
                    examType = qbank.examType,
                    description = qbank.description ?: "",
                    version = installed?.let { "v${it.version}.0" } ?: "v${qbank.version}",
                    totalQuestions = total,
                    solvedQuestions = solved,
                    correctQuestions = correct,
                    progress = progressFraction,
                    accuracyPercent = accuracyPercent,
                    isSelected = isSelected,
                    downloadState = installed?.let {
                        // Bundled banks that are not installed still report Installed, with
                        // version 1 and the current time; isRemovable tells them apart.
                        QBankDownloadState.Installed(
                            version = it.version,
                            installedAt = it.installedAt
                        )
                    } ?: QBankDownloadState.Installed(
                        version = 1,
                        installedAt = System.currentTimeMillis()
                    ),
                    isRemovable = installed != null,
                    installedAt = installed?.installedAt,
                    sizeBytes = installed?.let {
                        try {
                            // Null when the file is absent or reading its length throws.
                            File(it.localPath).takeIf(File::exists)?.length()
                        } catch (e: Exception) {
                            null
                        }
                    },
                    localPath = installed?.localPath,
                    catalogPath = qbank.catalogPath.filterNot { it.isBlank() }
                )
            }
            // Every bundled bank's id is passed, not only those found in installedById.
            viewModel.updateInstalledQBankIds(qbanks.map { it.qbankId })

            // Summary progress stays 0 when no bank has any questions.
            val summary = QBankSummary(
                totalBanks = qbanks.size,
                totalQuestions = totalQuestions,
                solvedQuestions = totalSolved,
                progress = if (totalQuestions > 0) {
                    (totalSolved.toFloat() / totalQuestions.toFloat()).coerceIn(0f, 1f)
                } else 0f
            )

            viewModel._uiState.update {
                it.copy(
                    isLoading = false,
                    installedQBanks = qbanks,
                    selectedQBankId = selectedSubjectId,
                    summary = summary,
                    errorMessage = null
                )
            }
        } catch (throwable: CancellationException) {
            // Rethrown so that coroutine cancellation is not shown as a load error.
            throw throwable
        } catch (throwable: Exception) {
            // Earlier banks and summary stay in the state; only loading and the message change.
            viewModel._uiState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = throwable.message ?: "Unable to load installed question banks"
                )
            }
        }
    }
}
