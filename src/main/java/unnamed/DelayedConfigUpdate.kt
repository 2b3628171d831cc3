/*
 * Debounces a correct-answer search. It waits 300 ms, loads a list for key using the current test
 * setup, and writes that list into the setup state as suggestions only if the search query still
 * equals key. State 0 starts the delay, state 1 resumes after it, and state 2 resumes after the
 * repository load. finish applies the result on both the synchronous and the resumed paths.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import com.example.domain.model.TestConfiguration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedConfigUpdate(
    val owner: BrowseViewModel,
    val key: String,
    completion: Continuation<Any?>?,
) : LambdaBase2(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var state = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = DelayedConfigUpdate(owner, key, completion as Continuation<Any?>)

    override fun invokeSuspend(
        result: Any?
    ): Any? {
        // The cast expects stateFlow to be a MutableStateFlow of TestSetupUiState, which lets
        // finish write to it.
        @Suppress("UNCHECKED_CAST")
        val configState = owner.stateFlow as MutableStateFlow<TestSetupUiState>
        return when {
            state == 0 -> {
                MiscUtils.throwIfFailure(result)
                state = 1
                if (DelayUtils.delay(300L, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // The configuration is read after the wait, so edits made during the 300 ms are
                // included in the load.
                val setupState = configState.value as TestSetupUiState
                val configuration: TestConfiguration = setupState.toTestConfiguration()
                // state 2 is set before the load, so a suspended load resumes straight into
                // finish.
                state = 2
                val counts = owner.repository.loadSubjectCounts(configuration, key, this)

                if (counts === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                finish(counts, configState)
            }

            // Resumed after the delay; the steps match the synchronous path of state 0.
            state == 1 -> {
                MiscUtils.throwIfFailure(result)
                val setupState = configState.value as TestSetupUiState
                val configuration: TestConfiguration = setupState.toTestConfiguration()
                state = 2
                val counts = owner.repository.loadSubjectCounts(configuration, key, this)

                if (counts === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                finish(counts, configState)
            }

            state == 2 -> {
                MiscUtils.throwIfFailure(result)
                finish(result, configState)
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun finish(
        result: Any?,
        configState: MutableStateFlow<TestSetupUiState>,
    ): Any? {
        // A result that is not a List fails here with ClassCastException.
        val counts = result as List<*>
        // Only apply the counts if the query has not changed meanwhile.
        if (configState.value.correctAnswerSearchQuery == key) {
            configState.update { current ->
                current.copy(correctAnswerSuggestions = counts)
            }
        }
        return Unit
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? = (create(p1, p2) as DelayedConfigUpdate).invokeSuspend(Unit)
}
