package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The image read of LocalQuestionSource.hasImage (variant 14): the bytes of the path from the
 * source's question store, read on the IO dispatcher; null when it has none.
 */
class SuspendTask2(
    private val source: LocalQuestionSource,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (CoroutineScope) -> ByteArray? {
    override suspend fun invoke(scope: CoroutineScope): ByteArray? =
        withContext(Dispatchers.IO) { source.questionStore.readBytes(path) }
}
