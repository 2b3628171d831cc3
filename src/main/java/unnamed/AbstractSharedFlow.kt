package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Copy of kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot (internal in the library): one
 * collector's slot in a shared flow.
 */
abstract class AbstractSharedFlowSlot<F> {
    abstract fun allocateLocked(flow: F): Boolean

    // Returns the continuations to resume after the lock is released.
    abstract fun freeLocked(flow: F): Array<Continuation<Unit>?>
}

/**
 * Copy of kotlinx.coroutines.flow.internal.AbstractSharedFlow (internal in the library): keeps the
 * array of collector slots of a shared or state flow and the count of its subscribers.
 */
abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    @Suppress("PropertyName")
    protected var slots: Array<S?>? = null
        private set

    protected var nCollectors = 0
        private set

    // index of the slot to try first when allocating
    private var nextIndex = 0

    private var _subscriptionCount: MutableStateFlow<Int>? = null

    /** The number of active collectors, created on first use. */
    val subscriptionCount: StateFlow<Int>
        get() = synchronized(this) {
            _subscriptionCount ?: MutableStateFlow(nCollectors).also { _subscriptionCount = it }
        }

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(size: Int): Array<S?>

    @Suppress("UNCHECKED_CAST")
    protected fun allocateSlot(): S {
        val subscriptionCount: MutableStateFlow<Int>?
        val slot = synchronized(this) {
            val slots = when (val curSlots = slots) {
                null -> createSlotArray(2).also { slots = it }
                else -> if (nCollectors >= curSlots.size) {
                    curSlots.copyOf(2 * curSlots.size).also { slots = it }
                } else {
                    curSlots
                }
            }
            var index = nextIndex
            var slot: S
            while (true) {
                slot = slots[index] ?: createSlot().also { slots[index] = it }
                index++
                if (index >= slots.size) index = 0
                if ((slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) break
            }
            nextIndex = index
            nCollectors++
            subscriptionCount = _subscriptionCount
            slot
        }
        subscriptionCount?.let { synchronized(it) { it.value = it.value + 1 } }
        return slot
    }

    @Suppress("UNCHECKED_CAST")
    protected fun freeSlot(slot: S) {
        val subscriptionCount: MutableStateFlow<Int>?
        val resumes = synchronized(this) {
            nCollectors--
            subscriptionCount = _subscriptionCount
            // Reset next index oracle if we have no more active collectors for more predictable behavior next time.
            if (nCollectors == 0) nextIndex = 0
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        for (cont in resumes) cont?.resume(Unit)
        subscriptionCount?.let { synchronized(it) { it.value = it.value - 1 } }
    }

    // The members of MutableStateFlow that kotlinx's StateFlowImpl declares itself and that the
    // copy in this package (MutableStateFlowImpl) leaves to its base.

    @Suppress("UNCHECKED_CAST")
    open val replayCache: List<Any?>
        get() = listOf((this as MutableStateFlow<Any?>).value)

    @Suppress("UNCHECKED_CAST")
    open fun tryEmit(value: Any?): Boolean {
        (this as MutableStateFlow<Any?>).value = value
        return true
    }

    open fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }
}
