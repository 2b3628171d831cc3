package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The bundled bank's texts from the local question source's loader: stage 0 the questions JSON,
 * any other stage the question ids JSON; null when the asset is absent.
 */
internal class StringFetcher(
    private val owner: LocalQuestionSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val stage: Int,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = if (stage == 0) invoke() else fetchSecond()

    /**
     * Reads the source on the caller's coroutine, then does the blocking read on the IO
     * dispatcher.
     */
    suspend operator fun invoke(): String? {
        val source = owner.imageStore
        return withContext(Dispatchers.IO) {
            source.readQuestionsJson()
        }
    }
    suspend fun fetchSecond(): String? {
        val source = owner.imageStore
        return withContext(Dispatchers.IO) {
            source.readQuestionIdsJson()
        }
    }
}
