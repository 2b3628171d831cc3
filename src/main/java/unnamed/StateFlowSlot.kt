package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Copy of the null marker of kotlinx.coroutines.flow.internal (NULL, internal in the library): a
 * state flow stores a null value as this object, so that null can mean "no value" in its slots.
 */
object NULL {
    @Suppress("UNCHECKED_CAST")
    fun <T> unbox(value: Any?): T = if (value === this) null as T else value as T

    override fun toString(): String = "<NULL>"
}

// Slot states besides null (free) and a waiting continuation.
private val NONE = Any()
private val PENDING = Any()

/**
 * Copy of kotlinx.coroutines.flow.StateFlowSlot (private in the library): one collector's slot of
 * MutableStateFlowImpl. Its state is null (free), NONE (allocated, nothing pending), PENDING (a new
 * value is pending) or the continuation of the collector waiting for a value.
 */
class StateFlowSlot : AbstractSharedFlowSlot<MutableStateFlowImpl>() {
    private val _state = AtomicReference<Any?>(null)

    override fun allocateLocked(flow: MutableStateFlowImpl): Boolean {
        // No need for atomic check & update here, since allocated happens under StateFlow lock
        if (_state.get() != null) return false // not free
        _state.set(NONE) // allocated
        return true
    }

    override fun freeLocked(flow: MutableStateFlowImpl): Array<Continuation<Unit>?> {
        _state.set(null) // free now
        return arrayOfNulls(0) // nothing more to do
    }

    @Suppress("UNCHECKED_CAST")
    fun makePending() {
        while (true) {
            val state = _state.get()
            when {
                state == null -> return // this slot is free - skip it
                state === PENDING -> return // already pending, nothing to do
                state === NONE -> { // mark as pending
                    if (_state.compareAndSet(state, PENDING)) return
                }
                else -> { // must be a suspend continuation state
                    // we must still use CAS here since continuation may get cancelled and free the slot at any time
                    if (_state.compareAndSet(state, NONE)) {
                        (state as CancellableContinuation<Unit>).resume(Unit)
                        return
                    }
                }
            }
        }
    }

    fun takePending(): Boolean = _state.getAndSet(NONE) === PENDING

    suspend fun awaitPending(): Unit = suspendCancellableCoroutine sc@{ cont ->
        if (_state.compareAndSet(NONE, cont)) return@sc // installed continuation, waiting for pending
        // CAS failed -- the only possible reason is that it is already in pending state now
        cont.resume(Unit)
    }
}
