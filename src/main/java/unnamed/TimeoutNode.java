/*
 * Timeout entries kept in one global singly linked queue that starts at the static head, all
 * guarded by the single static queueLock and its Condition. enter moves a node from state 0 to 1
 * and hands it to TimeoutScheduler. cancelEnter returns the node to state 0, unlinking it if it
 * was still queued in state 1.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class TimeoutNode extends TimeoutBase {

    public static final ReentrantLock queueLock;
    public static final Condition queueCondition;
    public static final long IDLE_TIMEOUT_MILLIS = 60000;
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    public int state;
    public TimeoutNode next;
    public long scheduledTime;
    public static TimeoutNode head;

    static {
        queueLock = new ReentrantLock();
        ReentrantLock lock = queueLock;
        Condition newCondition = lock.newCondition();
        queueCondition = newCondition;
    }

    public TimeoutNode() {
    }

    public final void enter() {
        long timeoutNanos = this.timeoutNanos;
        boolean hasDeadline = this.hasDeadline;
        // With neither a timeout nor a deadline, the node is never queued and its state stays 0.
        if (timeoutNanos == 0 && !hasDeadline) {
            return;
        }

        ReentrantLock lock = queueLock;
        lock.lock();
        try {
            // A second enter before cancelEnter throws, since state is already nonzero.
            if (state != 0) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            state = 1;

            TimeoutScheduler.schedule(this, timeoutNanos, hasDeadline);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Сбрасывает состояние узла и убирает его из очереди, если он в ней стоял.
     *
     * <p/>Возвращает true, если прежнее состояние было равно 2.
     */
    public final boolean cancelEnter() {
        ReentrantLock lock = queueLock;
        lock.lock();
        try {
            final int localState = this.state;
            // State is cleared before the search, so it is already 0 even if the node-not-found
            // exception follows.
            this.state = 0;

            if (localState == 1) {
                // The scan compares each node's next with this, so head itself is never matched
                // and the node must sit behind it.
                TimeoutNode node = head;
                while (true) {
                    if (node == null) {
                        throw new IllegalStateException("node was not found in the queue");
                    }
                    final TimeoutNode nextNode = node.next;
                    if (nextNode == this) {
                        node.next = this.next;
                        this.next = null;
                        return false;
                    }
                    node = nextNode;
                }
            }
            // Only a previous state of 2 returns true; 0 or any other value returns false.
            return localState == 2;
        } finally {
            lock.unlock();
        }
    }

    public void timedOut() {
    }

}
