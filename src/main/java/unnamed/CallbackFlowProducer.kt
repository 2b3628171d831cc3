/*
 * Produces a flow by running the stored block on the producer scope, then throws
 * IllegalStateException unless scope.m.y() returns true afterwards. e builds a copy with new
 * context, capacity and overflow settings that reuses the same block.
 */
package unnamed

private class CallbackFlowProducer<T>(
    private val flowBlockCopy: suspend ne3<T>.() -> Unit,
    context: RetryPolicy2,
    capacity: Int,
    onBufferOverflow: nu,
) : x00<T>(context, capacity, onBufferOverflow) {
    private val block = flowBlockCopy

    override suspend fun d(scope: ne3<T>) {
        flowBlockCopy(scope)
        // An exception thrown by the block propagates before this check runs.
        if (scope.m.y()) return
        throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
            "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
            "See callbackFlow API documentation for the details.")
    }

    override fun e(
        context: RetryPolicy2,
        capacity: Int,
        onBufferOverflow: nu,
    ): x00<T> =
        CallbackFlowProducer(block, context, capacity, onBufferOverflow)

    override fun toString(): String = "block[$flowBlockCopy] -> " + super.toString()
}
