/*
 * Runs the recomposition loop for a RecompositionHost. flush creates its queues and sets once and
 * hands the same instances to host.runFrame inside frameClock.withFrame on every pass. Between
 * passes, awaitWork parks a continuation on the host, and discardUnused takes removed movable
 * content and its saved states out of the host. Every read or write of host state here happens
 * under host.lock. The companion functions work on the same kinds of queues: clearPending empties
 * them, and drainPending moves the host's pending inserts into a caller's list.
 */
package unnamed

import androidx.collection.MutableScatterSet
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class PendingOpsFlusher(
    private val host: RecompositionHost,
) {

    // Loops until cancelled: waits for work, handles it on the next frame,
    // then drops removed movable content.
    suspend fun flush(frameClock: FrameClock) {
        // These collections are created once per flush call and reused by every frame rather than
        // allocated per frame.
        val recomposeQueue = ArrayList<TrackedComposition>()
        val insertQueue = ArrayList<MovableReference>()
        val applyQueue = ArrayList<TrackedComposition>()
        val lateApplySet = MutableScatterSet<TrackedComposition>()
        val completeSet = MutableScatterSet<TrackedComposition>()
        val modifiedSet = MutableScatterSet<Any>()
        // modifiedView is a read-only Set over modifiedSet, so runFrame sees modifiedSet's current
        // contents through it.
        val modifiedView: Set<Any> = modifiedSet.asSet()
        val composedSet = MutableScatterSet<TrackedComposition>()
        while (true) {
            synchronized(host.lock) {}
            awaitWork()
            // When the host says not to keep running, the loop goes back to waiting without
            // running a frame or discarding content; it does not exit.
            if (!host.shouldKeepRunning) continue
            frameClock.withFrame { frameTime ->
                host.runFrame(
                    frameTime,
                    modifiedSet,
                    composedSet,
                    recomposeQueue,
                    insertQueue,
                    lateApplySet,
                    applyQueue,
                    completeSet,
                    modifiedView,
                )
            }
            discardUnused()
        }
    }

    // Suspends until the host reports work; the host resumes the stored continuation later.
    private suspend fun awaitWork() {
        // The unlocked check skips creating a suspension when work is already pending.
        if (!host.hasWork()) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val ready = synchronized(host.lock) {
                    // Checking again under the lock covers work that arrives after the first
                    // check; without it the continuation could be stored after the host's signal
                    // and never resumed.
                    if (host.hasWork()) {
                        continuation
                    } else {
                        host.workContinuation = continuation
                        null
                    }
                }
                // A non-null value means work was found under the lock, so the coroutine resumes
                // at once instead of staying suspended.
                ready?.resume(Unit)
            }
        }
    }

    private fun discardUnused() {
        val unused: List<Pair<MovableReference, MovableState?>> =
            synchronized(host.lock) {
                if (host.removedContent.isNotEmpty()) {
                    // flatten merges every list in removedContent into one, e.g. two entries
                    // holding 2 and 3 references give 5.
                    val references = host.removedContent.values.flatten()
                    host.removedContent.clear()
                    val pairs = ArrayList<Pair<MovableReference, MovableState?>>(references.size)
                    for (reference in references) {
                        // Each reference is paired with its entry in availableStates, or null when
                        // none is stored.
                        pairs.add(reference to host.availableStates[reference])
                    }
                    host.availableStates.clear()
                    pairs
                } else {
                    emptyList()
                }
            }
        for (pair in unused) {
            val reference = pair.first
            val state = pair.second
        }
    }

    companion object {

        /**
         * Under host.lock, drops everything a frame has queued: compositions in applyQueue,
         * lateApplySet and composedSet abandon their changes and are detached from the host,
         * completeSet entries are marked applied instead, and the remaining queues are emptied.
         */
        fun clearPending(
            host: RecompositionHost,
            recomposeQueue: MutableList<TrackedComposition>,
            insertQueue: MutableList<MovableReference>,
            applyQueue: MutableList<TrackedComposition>,
            lateApplySet: MutableScatterSet<TrackedComposition>,
            completeSet: MutableScatterSet<TrackedComposition>,
            modifiedSet: MutableScatterSet<Any>,
            composedSet: MutableScatterSet<TrackedComposition>,
        ) {
            synchronized(host.lock) {
                recomposeQueue.clear()
                insertQueue.clear()
                for (composition in applyQueue) {
                    composition.abandonChanges()
                    host.detach(composition)
                }
                applyQueue.clear()
                lateApplySet.forEach {
                    it.abandonChanges()
                    host.detach(it)
                }
                lateApplySet.clear()
                completeSet.forEach { it.markApplied() }
                completeSet.clear()
                modifiedSet.clear()
                composedSet.forEach {
                    it.abandonChanges()
                    host.detach(it)
                }
                composedSet.clear()
            }
        }

        /**
         * Replaces out's contents with the host's pending inserts and empties them under the lock,
         * so each insert lands in exactly one drain.
         */
        fun drainPending(out: MutableList<MovableReference>, host: RecompositionHost) {
            out.clear()
            synchronized(host.lock) {
                out.addAll(host.pendingInserts)
                host.pendingInserts.clear()
            }
        }
    }
}
