package unnamed

import kotlin.coroutines.Continuation

/**
 * The owner that SuspendBlock runs: kind 0 awaits its awaitable, any other kind calls run; each
 * takes the block as its continuation and may return COROUTINE_SUSPENDED.
 */
interface BlockOwner {
    val awaitable: Awaitable

    fun run(continuation: Continuation<*>): Any?

    /** What kind 0 awaits. */
    interface Awaitable {
        fun await(continuation: Continuation<*>): Any?
    }
}
