package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The quiz screen's actions on one question that run in the view model's scope. Kind 1 (the
 * quiz header's action 5) opens the question's attempt history.
 */
class SolverActionCoroutine(
    private val viewModel: QuestionSolverViewModel,
    private val questionId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> viewModel.openAttemptHistory(questionId)
            else -> throw IllegalArgumentException("Unknown solver action $kind")
        }
    }
}
