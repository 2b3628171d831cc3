/*
 * Runs as a two-step coroutine state machine. On first entry (label 0) it rewrites the view
 * model's state e through rr4.a, then calls repository.d with the QBank and question ids and may
 * suspend. On resume (label 1) it takes the call's result as the question. Each state write reads
 * the current value, builds a copy and loops until h returns true, so every write starts from the
 * latest state.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import com.example.domain.model.Question

// Marks the practice state as loading, loads a question and stores it or a not-found error.
class FetchQuestionCoroutine(
    @JvmField val viewModel: cs4,
    @JvmField val qbankId: String,
    @JvmField val questionId: String,
    completion: Continuation<Any?>?
) : LambdaBase2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the repository call and 1 after it. invokeSuspend treats any other
     * value as an error.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        // Each invoke builds a fresh instance on the given completion, so the label always starts
        // at 0.
        return FetchQuestionCoroutine(viewModel, qbankId, questionId, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>) as FetchQuestionCoroutine).invokeSuspend(n45.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val viewModel = this.viewModel
        val loaded: Any?
        if (label != 0) {
            if (label != 1) {
                xe.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            dk1.Q(result)
            loaded = result
        } else {
            dk1.Q(result)
            val stateFlow = viewModel.e
            while (true) {
                val value = stateFlow.getValue()
                if (stateFlow.h(value,
                        rr4.a(value as rr4, null, null, null, null, null, null, null, false, null, false, null, null, null,
                            0, 0, false, 0, false, false, false, false, null, false, false, false, false, false, null, null,
                            null, false, null, null, null, true, false, -1, 5119))) break
            }
            val repository = viewModel.b
            // The label is set before the call so that a later resume enters the label-1 branch
            // with the loaded value.
            this.label = 1
            loaded = repository.d(qbankId, questionId, this)
            val suspended = COROUTINE_SUSPENDED
            if (loaded == suspended) {
                return suspended
            }
        }
        val question = loaded as Question?
        val stateFlow = viewModel.e
        while (true) {
            val value = stateFlow.getValue()
            // A null result stores the not-found message next to the null question; a found
            // question sets the message to null.
            if (stateFlow.h(value,
                    rr4.a(value as rr4, null, null, null, null, null, null, null, false, null, false, null, null, null, 0, 0,
                        false, 0, false, false, false, false, null, false, false, false, false, false, null, null, null, false,
                        null, question, if (question == null) "Question not found in this QBank." else null, false, false, -1, 4607))) break
        }
        return n45.a
    }
}
