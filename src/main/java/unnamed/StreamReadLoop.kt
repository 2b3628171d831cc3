/*
 * Runs a coroutine loop for a blocking reader. Each round it stores the previous read count in
 * result and suspends. When resumed, it takes the handed-in buffer and reads up to length bytes at
 * offset from the channel. A read count of -1 completes the stream's context and ends the loop.
 * The handover swaps the shared state field by compare-and-set, waking a parked reader thread it
 * finds there.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.Job

/** Feeds buffers requested by a blocking reader from the channel of [inputStream]. */
internal class StreamReadLoop(
    parent: Job?,
    private val inputStream: ChannelInputStream
) : SuspendLambdaBase(parent) {

    override suspend fun loop() {
        var rc = 0
        while (true) {
            val buffer = handOver(rc) as ByteArray
            rc = inputStream.channel.readAvailable(buffer, offset, length)
            if (rc == -1) {
                inputStream.context.complete()
                result = rc
                return
            }
        }
    }

    // Publishes the read count and suspends until the blocked reader passes the next buffer.
    private suspend fun handOver(rc: Int): Any {
        result = rc
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            var thread: Any? = null
            while (true) {
                val current = state
                val next: Any
                // A Thread in state is a reader parked for the count. It is replaced by this
                // continuation and unparked only after the swap succeeds.
                if (current is Thread) {
                    next = continuation.intercepted()
                    thread = current
                } else {
                    if (current != this) {
                        throw IllegalStateException("Already suspended or in finished state")
                    }
                    next = continuation.intercepted()
                }
                if (SuspendLambdaBase.stateUpdater.compareAndSet(this, current, next)) {
                    if (thread != null) {
                        (ParkingSupport.current.get() ?: Parking.defaultParking).unpark(thread)
                    }
                    return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                }
            }
            @Suppress("UNREACHABLE_CODE")
            COROUTINE_SUSPENDED
        }
    }
}
