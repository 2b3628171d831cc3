package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The body of Crypto.runBlockingUninterrupted: runs the caller's suspend block in the blocking
 * scope and hands its result on.
 */
class BlockingLambda(
    private val block: Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        return (block as suspend (CoroutineScope) -> Any?).invoke(scope)
    }
}
