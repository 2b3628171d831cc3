/*
 * Queues Runnables without locks by chaining QueueCore segments, with the current core in a
 * volatile field swapped through CUR_UPDATER's compare-and-set. When a core refuses an add or
 * returns the removal sentinel, the calling thread installs core.next() and retries on whatever
 * core is current. close repeats that swap until the current core reports closed. size reads
 * counters from the current core only.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class TaskQueue
{
    public static final AtomicReferenceFieldUpdater CUR_UPDATER;
    private volatile Object _cur$volatile;
    
    static {
        CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(TaskQueue.class, Object.class, "_cur$volatile");
    }
    
    public TaskQueue() {
        // The queue starts with a core built from 8 and false.
        this._cur$volatile = new QueueCore(8, false);
    }
    
    public final boolean add(final Runnable runnable) {
        while (true) {
            final AtomicReferenceFieldUpdater updater = TaskQueue.CUR_UPDATER;
            final QueueCore queueCore = (QueueCore)updater.get(this);
            final int addLast = queueCore.addLast(runnable);
            // Code 0 means stored, code 1 means move to the next core, and code 2 makes add return
            // false without retrying; any other code loops again.
            if (addLast == 0) {
                return true;
            }
            if (addLast == 1) {
                // the current core is full or frozen: switch to its successor and retry
                final QueueCore copy = queueCore.next();
                // Stops as soon as this CAS succeeds or another thread has already replaced the
                // core; either way the outer loop re-reads the current core.
                while (!updater.compareAndSet(this, queueCore, copy) && updater.get(this) == queueCore) {
                }
            }
            else if (addLast == 2) {
                return false;
            }
        }
    }
    
    public final void close() {
        while (true) {
            final AtomicReferenceFieldUpdater updater = TaskQueue.CUR_UPDATER;
            final QueueCore queueCore = (QueueCore)updater.get(this);
            if (queueCore.isClosed()) {
                break;
            }
            final QueueCore copy = queueCore.next();
            while (!updater.compareAndSet(this, queueCore, copy) && updater.get(this) == queueCore) {
            }
        }
    }
    
    public final Object removeFirst() {
        while (true) {
            final AtomicReferenceFieldUpdater updater = TaskQueue.CUR_UPDATER;
            final QueueCore queueCore = (QueueCore)updater.get(this);
            final Object removeFirst = queueCore.removeFirst();
            // Every value but the sentinel is returned as it is, including whatever the core
            // returns when it is empty.
            if (removeFirst != QueueCore.REMOVED_SENTINEL) {
                return removeFirst;
            }
            final QueueCore copy = queueCore.next();
            while (!updater.compareAndSet(this, queueCore, copy) && updater.get(this) == queueCore) {
            }
        }
    }
    
    public final int size() {
        final QueueCore queueCore = (QueueCore)TaskQueue.CUR_UPDATER.get(this);
        queueCore.getClass();
        final long value = QueueCore.STATE_UPDATER.get(queueCore);
        // two 30-bit counters are packed into the state word
        return 0x3FFFFFFF & ((int)((0xFFFFFFFC0000000L & value) >> 30) - (int)(value & 0x3FFFFFFFL));
    }
}
