package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

/**
 * Copy of kotlinx.coroutines.flow.internal.FusibleFlow: a flow that can merge a following
 * flowOn, buffer or conflate into itself.
 */
interface FusibleFlow<T> : Flow<T> {
    fun fuse(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3, // Channel.OPTIONAL_CHANNEL, internal in the library
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    ): Flow<T>
}

/**
 * Copy of kotlinx.coroutines.flow.CancellableFlow (internal in the library): marks a flow that
 * already checks for cancellation on each emission.
 */
interface CancellableFlow<out T> : Flow<T>

/**
 * Copy of fuseSharedFlow of kotlinx.coroutines (internal there): a shared or state flow under
 * flowOn, buffer or conflate. Rendezvous or default capacity with SUSPEND keeps the flow itself;
 * anything else goes through a buffered channel flow in the given context.
 */
fun fuseSharedFlowCopy(
    flow: Flow<Any?>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
): Flow<Any?> {
    // -3 is Channel.OPTIONAL_CHANNEL (internal in the library): no capacity asked for.
    if ((capacity == Channel.RENDEZVOUS || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
        return flow
    }
    val bufferCapacity = if (capacity == -3) Channel.BUFFERED else capacity
    return flow.buffer(bufferCapacity, onBufferOverflow).flowOn(context)
}
