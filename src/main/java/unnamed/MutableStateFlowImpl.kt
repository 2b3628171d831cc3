package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class MutableStateFlowImpl(initialValue: Any?) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<Any?>, CancellableFlow<Any?>, FusibleFlow<Any?> {
    private val _state = atomic<Any?>(initialValue)

    // odd while an update is being fired to the collectors
    @JvmField
    var sequence = 0

    override var value: Any?
        get() = NULL.unbox(_state.value)
        set(value) {
            // Null is boxed as NULL so that a real null value is not taken as "no expected state"
            // by updateState.
            updateState(null, value ?: NULL)
        }

    @Suppress("UNCHECKED_CAST")
    override fun compareAndSet(expect: Any?, update: Any?): Boolean =
        updateState(expect ?: NULL, update ?: NULL)

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = _state.value
            // A non-null expectedState turns this into compare-and-set; plain assignment passes
            // null to skip the check.
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            _state.value = newState
            curSequence = sequence
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                sequence = curSequence
            } else {
                // update is already in process, notify it, and return
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return true // updated
            }
            curSlots = slots // read current reference to collectors under lock
        }
        /*
           Fire value updates outside of the lock.
           Loop until we're done firing all the changes, so that concurrent updates are fired sequentially.
         */
        while (true) {
            // Benign race on element read from array
            curSlots?.forEach {
                // Slots are marked pending outside the lock so collectors wake without blocking
                // writers.
                it?.makePending()
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                val sequence = sequence
                if (sequence == curSequence) { // nothing changed, we are done
                    // reset sequence to even state and return
                    this.sequence = curSequence + 1
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    override fun createSlot(): StateFlowSlot = StateFlowSlot()

    override fun createSlotArray(size: Int): Array<StateFlowSlot?> = arrayOfNulls(size)

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = currentCoroutineContext()[Job]
            // Null means nothing emitted yet, so the first pass always emits; states are never
            // null because null is boxed.
            var oldState: Any? = null // previously emitted T!! | NULL
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                // read the most recent state
                val newState = _state.value
                // always check for cancellation
                collectorJob?.ensureActive()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit(NULL.unbox(newState))
                    oldState = newState
                }
                // Note: if awaitPending is cancelled, then it bails out of this loop and calls freeSlot
                if (!slot.takePending()) { // try fast-path without suspending first
                    slot.awaitPending() // only suspend for new values when needed
                }
            }
        } finally {
            // The slot is freed even on cancellation so the slot array does not keep dead
            // collectors.
            freeSlot(slot)
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): Flow<Any?> =
        if ((capacity in 0..1 || capacity == Channel.BUFFERED) && onBufferOverflow == BufferOverflow.DROP_OLDEST)
            this else DelayUtils.fuseFlow(this, context, capacity, onBufferOverflow)
}
