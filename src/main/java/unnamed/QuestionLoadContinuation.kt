/*
 * Holds two coroutine bodies over the same three Compose states, and variant picks which one runs.
 * create copies the states and the variant into a new instance and stores the incoming value as
 * the scope. Variant 0 hands an action and a key function built on the states to
 * ScopeCallbacks.awaitWithDefaults. Variant 1 runs a QuestionLoadStep block through the scope's
 * runInScope. Each body suspends at most once; after label 1 it resumes and returns Unit.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

class QuestionLoadContinuation(
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val thirdState: MutableState<Any?>,
    completion: Continuation<Any?>?,
    // Selects which of the two blocks this lambda runs
    private val variant: Int
) : LambdaBase2(2, completion), Function2<Any?, Any?, Any?> {

    private var label: Int = 0
    private var scope: Any? = null

    override fun create(value: Any?, c: Continuation<*>): Continuation<Any?> {
        val completion = c as Continuation<Any?>
        // Any variant other than 0 builds a variant 1 instance.
        val instance = when (variant) {
            0 -> QuestionLoadContinuation(firstState, secondState, thirdState, completion, 0)
            else -> QuestionLoadContinuation(firstState, secondState, thirdState, completion, 1)
        }
        instance.scope = value
        return instance
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as QuestionLoadContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // Read into a local before the field is cleared below, so the call still gets the
                // scope.
                val currentScope = this.scope as CoroutineScope2?
                when (label) {
                    0 -> {
                        MiscUtils.throwIfFailure(result)
                        val action = QuestionLoadAction(firstState, secondState, thirdState, 1)
                        val sortKey = SortKeyFunction(1)
                        // The field is cleared so the suspended instance no longer holds the
                        // scope.
                        this.scope = null
                        // Set before the call so that a resume enters the label 1 branch and
                        // finishes.
                        label = 1
                        if (ScopeCallbacks.awaitWithDefaults(currentScope, action, null, sortKey, this, 6) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        MiscUtils.throwIfFailure(result)
                    }
                    else -> {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                val currentScope = this.scope as CoroutineScope2?
                when (label) {
                    0 -> {
                        MiscUtils.throwIfFailure(result)
                        val block = QuestionLoadStep(firstState, secondState, thirdState, null, 0)
                        this.scope = null
                        label = 1
                        // Requires create to have received a non-null value; otherwise the !!
                        // throws here.
                        if (currentScope!!.runInScope(block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        MiscUtils.throwIfFailure(result)
                    }
                    else -> {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
