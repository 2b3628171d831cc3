/*
 * Loads the test-setup screen for BrowseViewModel: it fetches the question banks, picks one,
 * fetches that bank's systems, subjects and topics in parallel, counts the matching questions, and
 * publishes one new TestSetupUiState. TestSetupContinuation is the job wrapper that runs this load
 * with a generation number. Each load compares its generation with loadId after every suspension,
 * so a superseded load writes nothing past the loading flag.
 */
package unnamed

import com.example.domain.model.TestTaxonomyOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

private suspend fun BrowseViewModel.runTestSetup(
    scope: CoroutineScope,
    generation: Int,
    preferredQBankId: String?,
) {
    // The view model's state flow holds TestSetupUiState values.
    @Suppress("UNCHECKED_CAST")
    val state = stateFlow as MutableStateFlow<TestSetupUiState>
    // The settings' defaults (count, mode, status) go in once, through TestConfigUpdater, before
    // the first load builds on them; later loads (another bank) keep the count chosen so far.
    if (!state.value.hasCompletedInitialSetup) {
        TestConfigUpdater(this).run()
    }
    // isLoading goes back to false only in the final assignment; an early return leaves it as set
    // here.
    state.update {
        it.copy(
            isLoading = true,
            isUpdatingCount = false,
        )
    }

    // Awaited at once, because every later fetch needs the chosen bank id.
    val qbanksDeferred = scope.async { repository.getQBanks() }
    val qbanks = qbanksDeferred.await()
    // A newer load has started; drop these results.
    if (generation != loadId) return

    // Pick order is the requested bank if it is listed, then the current non-blank selection if it
    // is listed, then the first bank; requesting "b" from banks [a, c] with a current selection of
    // "c" gives c.
    val selectedQBank =
        preferredQBankId?.let { requested -> qbanks.firstOrNull { it.qbankId == requested } }
            ?: state.value.selectedQBankId?.takeIf { it.isNotBlank() }
                ?.let { requested -> qbanks.firstOrNull { it.qbankId == requested } }
            ?: qbanks.firstOrNull()
    // A requested id is kept even when the list lacks it, so selectedQBank can be null while the
    // id is not.
    val selectedQBankId = selectedQBank?.qbankId
        ?: preferredQBankId
        ?: ""

    val previous = state.value
    val questionCount = previous.selectedQuestionCount
    val countMode = previous.questionCountMode

    // The four fetches run concurrently in the given scope; only the hard-coded bank id gets a
    // filter catalog.
    val systemsDeferred = scope.async { repository.getSystems(selectedQBankId) }
    val subjectsDeferred = scope.async { repository.getSubjects(selectedQBankId) }
    val topicsDeferred = scope.async { repository.getTopics(selectedQBankId) }
    val scopesDeferred = scope.async {
        if (selectedQBankId == "emedici_clinical_medicine") {
            repository.testFilterCatalog(selectedQBankId)
        } else {
            null
        }
    }
    val systems = systemsDeferred.await()
    val subjects = subjectsDeferred.await()
    val filterCatalog = scopesDeferred.await()
    // Without a catalog for that bank, topics come from an unfiltered getFilteredTopics call
    // instead of the getTopics result.
    val topics = if (selectedQBankId != "emedici_clinical_medicine" || filterCatalog != null) {
        topicsDeferred.await()
    } else {
        repository.getFilteredTopics(
            qbankId = selectedQBankId,
            systems = emptyList(),
            subjects = emptyList(),
        )
    }
    if (generation != loadId) return

    // When a catalog exists, its topics replace the fetched topics, each one's sources joined with
    // " · " as its group.
    val setupState = TestSetupUiState(
        selectedQBankId = selectedQBankId,
        selectedQBank = selectedQBank,
        availableSystems = systems,
        availableSubjects = subjects,
        availableTopics = filterCatalog?.topics?.map { topic ->
            TestTaxonomyOption(
                key = topic.key,
                label = topic.label,
                group = topic.sources.joinToString(" · "),
                questionCount = topic.count,
                synonyms = topic.synonyms,
            )
        } ?: topics,
        emediciRichGroups = filterCatalog?.groups.orEmpty(),
        paediatricQuestionCount = filterCatalog?.paediatricQuestionCount ?: 0,
        questionCountMode = countMode,
        customQuestionCountInput = previous.customQuestionCountInput,
        selectedQuestionCount = questionCount,
        selectedTimeLimitMinutes = previous.selectedTimeLimitMinutes,
        existingActiveSessionId = state.value.existingActiveSessionId,
    )
    // A blank bank id skips the count and uses 0.
    val availableCount = if (selectedQBankId.isNotBlank()) {
        repository.countAvailableQuestions(setupState.toTestConfiguration())
    } else {
        0
    }
    if (generation != loadId) return
    // hasCompletedInitialSetup is carried over from before the load, so this function does not set
    // it itself.
    state.value = BrowseViewModel.withPaging(this, setupState, availableCount)
        .copy(isLoading = false, hasCompletedInitialSetup = previous.hasCompletedInitialSetup)
}

/**
 * The load job that BrowseViewModel.reload starts: runTestSetup for load [generation], preferring
 * the bank [preferredQBankId].
 */
class TestSetupContinuation(
    private val generation: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val owner: BrowseViewModel,
    private val preferredQBankId: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.runTestSetup(scope, generation, preferredQBankId)
    }
}
