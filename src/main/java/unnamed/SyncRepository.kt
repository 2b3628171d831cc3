/*
 * Base for a pointer-input node that forwards events to a lazily created LayoutScope while active,
 * and tracks one pending buffer sent over an optional channel. dispatch builds the scope and its
 * SuspendTask2 handler on the first event while active, and reconfigure tears it down when active
 * turns false. submitBuffer flushes any previous buffer, sends a new PendingBuffer and seeks;
 * seekAndFlush and flushPending close it with a SeekEvent or FlushEvent and update the position.
 * Subclasses provide isReady, resolveConflict, seekTo and updatePosition.
 */
package unnamed

abstract class SyncRepository(
    var callback: Function1<LongValue, Unit>,
    var active: Boolean,
    var channel: SyncChannel?,
    var dispatcher: SyncDispatcher,
) : BaseSyncController(), SyncListener, SyncControl {
    var listener: RetryPolicy? = null
    private var pendingBuffer: PendingBuffer? = null
    private var activeJob: LayoutScope? = null
    /**
     * Written only by reset in this class.
     */
    private var started: Boolean = false

    /**
     * Non-suspending, so reconfigure and reset can call it; it uses tryEmit, and pendingBuffer is
     * dropped whether or not a channel is set.
     */
    private fun clearBuffer() {
        val buffer = pendingBuffer
        if (buffer != null) {
            val target = channel
            if (target != null) {
                target.tryEmit(FlushEvent(buffer))
            }
            pendingBuffer = null
        }
    }

    private suspend fun flushPending() {
        val buffer = pendingBuffer
        if (buffer != null) {
            val target = channel
            if (target != null) {
                val flushEvent = FlushEvent(buffer)
                target.emit(flushEvent)
            }
            pendingBuffer = null
        }
        // Runs even when no buffer was pending, so the position is always reset to 0.
        updatePosition(0L)
    }

    abstract fun isReady(): Boolean

    abstract fun resolveConflict(local: AnswerSyncCoroutine, remote: AnswerSyncCoroutine): Any?

    override fun dispatch(event: SnapshotList, pass: LayoutDirection, bounds: Long) {
        // Lazily attach the input handler while active
        if (active && activeJob == null) {
            val handler = SuspendTask2(this, null, 1)
            val job = LayoutScope(null, null, null, handler)
            // The job is delegated once and stored; while inactive with no job, events are
            // dropped.
            delegate(job)
            activeJob = job
        }
        val job = activeJob
        if (job != null) {
            job.dispatch(event, pass, bounds)
        }
    }

    override fun pausePlayback() {
        val job = activeJob
        if (job != null) {
            job.pausePlayback()
        }
    }

    fun reconfigure(
        newCallback: Function1<LongValue, Unit>,
        newActive: Boolean,
        newChannel: SyncChannel?,
        newDispatcher: SyncDispatcher,
        forceUpdate: Boolean,
    ) {
        callback = newCallback
        val wasActive = active
        var notify = true
        // Example: with the same dispatcher and an unchanged active flag, the handler is reset
        // only when forceUpdate is true; a new dispatcher always resets it.
        var changed = forceUpdate
        if (wasActive != newActive) {
            active = newActive
            if (!newActive) {
                clearBuffer()
                val job = activeJob
                if (job != null) {
                    undelegate(job)
                }
                activeJob = null
            }
            changed = true
        }
        if (!EqualityUtil.areEqual(channel, newChannel)) {
            // clearBuffer runs before the assignment, so the FlushEvent for the old buffer goes to
            // the old channel.
            clearBuffer()
            channel = newChannel
        }
        if (dispatcher !== newDispatcher) {
            dispatcher = newDispatcher
        } else {
            notify = changed
        }
        if (notify) {
            val job = activeJob
            if (job != null) {
                job.resetHandler()
            }
        }
    }

    override fun reset() {
        started = false
        clearBuffer()
    }

    abstract fun seekTo(position: Long)

    abstract fun updatePosition(position: Long)

    private suspend fun seekAndFlush(event: RetryEvent) {
        val buffer = pendingBuffer
        if (buffer != null) {
            val target = channel
            if (target != null) {
                val seekEvent = SeekEvent(buffer)
                target.emit(seekEvent)
            }
            pendingBuffer = null
        }
        updatePosition(event.position)
    }

    private suspend fun submitBuffer(event: ErrorEvent) {
        val previous = pendingBuffer
        // The previous buffer is flushed but not cleared first; the new buffer replaces it right
        // after.
        if (previous != null) {
            val target = channel
            if (target != null) {
                val flushEvent = FlushEvent(previous)
                target.emit(flushEvent)
            }
        }
        val buffer = PendingBuffer()
        val target = channel
        if (target != null) {
            target.emit(buffer)
        }
        pendingBuffer = buffer
        // The channel is sent the new buffer before seekTo runs, so the seek happens with the
        // buffer already announced.
        seekTo(event.position)
    }
}
