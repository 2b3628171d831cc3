package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Builds the block that starts one child task per item and waits for all of them.
 */
internal fun <T, G, R> awaitAllBlock(
    items: ArrayList<T>,
    gate: G,
    sharedState: Ref.ObjectRef<*>,
    completedCount: Ref.LongRef,
    lock: Any,
    processedBytes: Ref.LongRef,
    lastReportTime: Ref.LongRef,
    totalBytes: Long,
    onProgress: Function3<*, *, *, *>
): suspend CoroutineScope.() -> List<R> = {
    items.map { item ->
        async(
            block = itemTaskBlock<T, G, R>(
                gate,
                sharedState,
                item,
                completedCount,
                lock,
                processedBytes,
                lastReportTime,
                totalBytes,
                onProgress
            )
        )
    }.awaitAll()
}
