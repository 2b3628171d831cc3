/*
 * Forms the base of a doubly linked list whose next and prev links are volatile fields, read and
 * written through AtomicReferenceFieldUpdater so that nodes can be unlinked without locks.
 * Subclasses decide through isRemoved when a node counts as removed. remove then splices the list
 * around this node, stepping past other removed neighbours and retrying until the neighbours it
 * chose are still live. getNext treats a next link that holds CommonHelpers.closed as having no
 * successor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeNode {
    public static final AtomicReferenceFieldUpdater nextUpdater;
    public static final AtomicReferenceFieldUpdater prevUpdater;
    // These field names are looked up by the updaters.
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static
    {
        nextUpdater =
                AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class,
                        "_next$volatile");
        prevUpdater =
                AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class,
                        "_prev$volatile");
    }

    /**
     * Only prev is set here; the next link starts as null until it is written through nextUpdater.
     */
    public LockFreeNode(LockFreeNode prev) {
        this._prev$volatile = prev;
    }

    public final void clearPrev() {
        prevUpdater.set(this, null);
    }

    public final LockFreeNode getNext() {
        Object next = nextUpdater.get(this);
        // The closed sentinel reads as null, so callers see a closed link exactly like an unset
        // one.
        return next == CommonHelpers.closed ? null : (LockFreeNode) next;
    }

    public abstract boolean isRemoved();

    /**
     * Unlinks this node by joining its nearest live neighbours, retrying while they are removed concurrently.
     */
    public final void remove() {
        // A node with no successor (null or closed) is left in place, and the loop below relies on
        // next being non-null.
        if (getNext() == null) {
            return;
        }
        while (true) {
            AtomicReferenceFieldUpdater updater = prevUpdater;
            LockFreeNode prev = (LockFreeNode) updater.get(this);
            // Walks backward past removed predecessors to the nearest live one, or to null at the
            // head.
            while (prev != null && prev.isRemoved()) {
                prev = (LockFreeNode) updater.get(prev);
            }
            LockFreeNode next = getNext();
            // Walks forward past removed successors, but stops at the last node even if it is
            // removed, because that node has nowhere further to go.
            while (next.isRemoved()) {
                LockFreeNode following = next.getNext();
                if (following == null) {
                    break;
                } else {
                    next = following;
                }
            }
            Object current;
            // A CAS loop points next's prev at the chosen predecessor, but a prev that is already
            // null stays null.
            do {
                current = updater.get(next);
            } while (!updater.compareAndSet(next, current, current == null ? null : prev));
            // Links the predecessor forward to next, which skips this node and any removed nodes
            // between them.
            if (prev != null) {
                nextUpdater.set(prev, next);
            }
            // Finishes only when next is live or is the tail, and prev is null or live; if either
            // neighbour was removed in the meantime, the loop runs again with fresh neighbours.
            if (!next.isRemoved() || next.getNext() == null) {
                if (prev == null || !prev.isRemoved()) {
                    return;
                }
            }
        }
    }
}
