/*
 * Suspending pipeline that runs four repository calls in a fixed order: getSubjects, then
 * getEligibleRichFilters (skipped for clinical-medicine state), then countAvailableQuestions, then
 * countMatchingQuestions. Before each call it saves the values the later steps need into fields
 * and sets label. If a call suspends, the resumed invokeSuspend dispatches by label to the helper
 * that continues from that call's result. Each helper also calls the next one directly when the
 * repository returns without suspending. The final step writes to the state flow only while the
 * queried QBank is still selected.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import com.example.domain.model.TestTaxonomyOption

import kotlin.coroutines.Continuation
import unnamed.QuestionRepository2 as QBankRepository
import kotlinx.coroutines.CoroutineScope

// Recomputes the subjects, systems, rich filters and topics that stay valid for the current
// selection, stores them in the state, then refreshes the available and matching-question
// counts and publishes the result if the queried QBank is still the selected one.
internal class RunTaxonomyFiltersTask(
    private val viewModel: BrowseViewModel,
    private val query: String,
    completion: Continuation<Unit?>?,
) : LambdaBase2(2, completion), Function2<CoroutineScope, Continuation<Unit?>?, Any?> {
    /**
     * Intermediate results kept across suspension points; each step nulls the ones it no longer
     * needs once it has consumed them.
     */
    private var subjects: List<TestTaxonomyOption>? = null
    private var keys: ArrayList<String>? = null
    private var count: Int = 0
    private var systems: ArrayList<TestTaxonomyOption>? = null
    private var state: TestSetupUiState? = null
    /**
     * Which result is pending: 1 subjects, 2 eligible rich filters, 3 available count, 4 matching
     * count.
     */
    private var label: Int = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit?> = RunTaxonomyFiltersTask(viewModel, query, completion as Continuation<Unit?>?)

    override fun invoke(
        scope: CoroutineScope,
        completion: Continuation<Unit?>?,
    ): Any? = (create(scope, completion!!) as RunTaxonomyFiltersTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val repository = viewModel.repository
        val flow = viewModel.stateFlow
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                dk1.Q(result)
                // The keys of the currently selected systems become the filter for getSubjects;
                // for example, selections with keys a and b give ids [a, b].
                val richList = (flow.value as TestSetupUiState).selectedSystems
                val ids = ArrayList<String>(CollectionUtils.sizeOrDefault(richList, 10))
                for (e in richList) ids.add((e as TestTaxonomyOption).key)
                keys = ids
                label = 1
                val subjArg: Any? = ids
                val c: Continuation<*> = this
                val t = repository.getSubjects(query, subjArg, c)
                // On suspension the ids survive in the keys field, which branch 1 hands back to
                // continueWithSubjects.
                if (t == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                continueWithSubjects(t, ids, flow, repository, COROUTINE_SUSPENDED)
            }
            1 -> {
                dk1.Q(result)
                continueWithSubjects(result, keys, flow, repository, COROUTINE_SUSPENDED)
            }
            2 -> {
                dk1.Q(result)
                continueWithSystems(result, flow, repository, COROUTINE_SUSPENDED)
            }
            3 -> {
                dk1.Q(result)
                finish(result, flow, repository, COROUTINE_SUSPENDED)
            }
            4 -> {
                dk1.Q(result)
                publish(result, flow)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun continueWithSubjects(
        result: Any?,
        requestedKeys: ArrayList<String>?,
        flow: MutableStateFlowImpl,
        repository: QBankRepository,
        COROUTINE_SUSPENDED: Any,
    ): Any? {
        // Only selected subjects whose key appears in the returned subject list survive; for
        // example, returned keys {s1, s2} and selected [s1, s3] leave [s1].
        val subjectsList = result as List<TestTaxonomyOption>
        val subjectKeys = HashSet<String>()
        for (e in subjectsList) subjectKeys.add(e.key)

        val currentSystems = (flow.value as TestSetupUiState).selectedSubjects as List<TestTaxonomyOption>
        val systems2 = ArrayList<TestTaxonomyOption>()
        for (e in currentSystems) {
            if (subjectKeys.contains(e.key)) systems2.add(e)
        }

        val state2 = flow.value as TestSetupUiState
        val eligibleSystems: List<TestTaxonomyOption> =
            if (!state2.isEmediciClinicalMedicine()) {
                val systemKeys = ArrayList<String>(CollectionUtils.sizeOrDefault(systems2, 10))
                for (e in systems2) systemKeys.add(e.key)
                // Fields are filled before the call so that branch 2, after a suspension, can
                // rebuild subjectsList and systems2 through continueWithSystems' default
                // parameters.
                keys = null
                subjects = subjectsList
                systems = systems2
                label = 2
                val code =
                    repository.getEligibleRichFilters(query, requestedKeys, systemKeys, this)
                if (code == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                code as List<TestTaxonomyOption>
            } else {
                (flow.value as TestSetupUiState).availableTopics as List<TestTaxonomyOption>
            }
        // The non-suspending path passes the local lists explicitly; the field defaults are used
        // only when resuming at label 2.
        return continueWithSystems(eligibleSystems, flow, repository, COROUTINE_SUSPENDED, subjectsList, systems2)
    }

    private fun continueWithSystems(
        result: Any?,
        flow: MutableStateFlowImpl,
        repository: QBankRepository,
        COROUTINE_SUSPENDED: Any,
        subjectsList: List<TestTaxonomyOption>? = subjects,
        systems2: ArrayList<TestTaxonomyOption>? = systems,
    ): Any? {
        val eligibleSystems3 = result as List<TestTaxonomyOption>
        val systemKeys2 = HashSet<String>()
        for (e in eligibleSystems3) systemKeys2.add(e.key)

        // Selected topics are pruned to those whose key is in the eligible list, in the same way
        // subjects were pruned above.
        val currentTopics = (flow.value as TestSetupUiState).selectedTopics as List<TestTaxonomyOption>
        val topics3 = ArrayList<TestTaxonomyOption>()
        for (e in currentTopics) {
            if (systemKeys2.contains(e.key)) topics3.add(e)
        }

        val updated = (flow.value as TestSetupUiState).copy(
            availableSubjects = subjectsList!!,
            selectedSubjects = systems2!!,
            availableTopics = eligibleSystems3,
            selectedTopics = topics3,
        )
        // The configuration is taken from the updated copy, so the count reflects the pruned
        // selection rather than the state still held in the flow.
        val config = updated.toTestConfiguration()
        keys = null
        subjects = null
        systems = null
        // The updated state is saved because finish and publish read it from this field instead of
        // from the flow.
        state = updated
        label = 3
        val c = repository.countAvailableQuestions(config, this)
        if (c == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return finish(c, flow, repository, COROUTINE_SUSPENDED)
    }

    private fun finish(
        result: Any?,
        flow: MutableStateFlowImpl,
        repository: QBankRepository,
        COROUTINE_SUSPENDED: Any,
    ): Any? {
        val available = (result as Number).toInt()
        val cur = state!!
        val config = cur.toTestConfiguration()
        keys = null
        subjects = null
        systems = null
        state = cur
        // The available count is kept for publish, which passes it to withPaging.
        count = available
        label = 4
        val c: Continuation<*> = this
        val rawMatch = repository.countMatchingQuestions(config, c)
        if (rawMatch == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return publish(rawMatch, flow)
    }

    // Publishes the refreshed state unless another QBank has been selected meanwhile
    private fun publish(
        result: Any?,
        flow: MutableStateFlowImpl,
    ): Any? {
        // A null matching count is treated as 0; more than 1000 matches marks the topic selection
        // as too broad (1500 gives true, 1000 gives false).
        val matching = result as Int?
        val isBulk = (matching ?: 0) > 1000
        val state3 = flow.value as TestSetupUiState
        // If the user switched QBank while the calls ran, the results are dropped and the flow is
        // left unchanged.
        if (!EqualityUtil.equals(state3.selectedQBankId, query)) return Unit

        val updated = BrowseViewModel.withPaging(viewModel, state!!, count)
        flow.updateState(null, updated.copy(topicSelectionTooBroad = isBulk))
        return Unit
    }
}
