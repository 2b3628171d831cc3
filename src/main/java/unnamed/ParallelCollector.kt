/*
 * Seeds a shared latest value from a forced repository fetch, then runs each queued block with an
 * entry that shares the mutex, finished flag and value. It returns the value's hash, the store
 * count and the value.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ParallelCollector(
    private val repository: SessionRepository,
    private val collector: Collector
) : suspend () -> ReadSuccess {
    override suspend fun invoke(): ReadSuccess {
        val mutex = Mutex()
        val finished = Ref.BooleanRef()
        val latest = Ref.ObjectRef<Any?>()
        latest.element = repository.fetch(true).data
        val entry = ParallelEntry(mutex, finished, latest, repository)

        // run the blocks that were queued before this read
        val pending = collector.pendingBlocks
        if (pending != null) {
            for (block in pending) {
                block(entry)
            }
        }

        collector.pendingBlocks = null

        // The flag is set while holding the same mutex given to the entry, so it is ordered with
        // any work done under that lock.
        mutex.withLock {
            finished.element = true
        }

        val value = latest.element
        // A null latest value is reported with hash 0.
        val hash = value?.hashCode() ?: 0
        val count = repository.store().count()
        return ReadSuccess(hash, count, value)
    }
}
