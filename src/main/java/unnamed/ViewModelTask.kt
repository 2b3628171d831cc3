package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies that view models launch in their own scope, chosen by [kind]:
 * 2 loads the breakdown of the question bank of a [QuestionBankViewModel].
 */
class ViewModelTask(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> loadQuestionBank(owner as QuestionBankViewModel)
            else -> throw IllegalStateException("Unknown view model task $kind")
        }
    }

    /**
     * Reads the installed package of the view model's qbank and its breakdown. Without a
     * repository, or without an installed package, the state ends with a message instead.
     */
    private suspend fun loadQuestionBank(model: QuestionBankViewModel) {
        val repository = model.repository
        val installed = ServiceLocator.instance?.getSyncQueue()?.getInstalledPackage(model.qbankId)
        val next = if (repository == null) {
            QuestionBankState(null, "Question bank data is not available.", false)
        } else if (installed == null) {
            QuestionBankState(null, "QBank is not installed", false)
        } else {
            try {
                QuestionBankState(repository.loadBreakdown(installed), null, false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                QuestionBankState(null, e.message?.takeIf { it.isNotBlank() } ?: "Unable to load this question bank.", false)
            }
        }
        model.state.value = next
    }
}
