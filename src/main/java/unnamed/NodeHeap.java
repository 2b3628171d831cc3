/*
 * Array-backed binary min-heap of HeapNode, ordered by compareTo. Each node stores its slot index,
 * so it can be removed from the middle. add appends a node and sifts it up; removeAt moves the
 * last node into the gap and sifts it up or down. swap keeps each node's index in step with its
 * slot. The size lives in a volatile field reached through an AtomicIntegerFieldUpdater, using
 * plain get and set calls.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class NodeHeap {

    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(NodeHeap.class, "_size$volatile");
    private volatile int _size$volatile;
    public HeapNode[] nodes;

    public final void add(HeapNode node) {
        // The node's heap is set to this cast to DelayedTaskQueue, so an instance that is not one
        // throws ClassCastException.
        node.setHeap((DelayedTaskQueue) this);
        HeapNode[] a = this.nodes;
        if (a == null) {
            // Capacity starts at 4 and doubles whenever the array is full, e.g. 4, 8, 16.
            a = new HeapNode[4];
            this.nodes = a;
        } else if (SIZE_UPDATER.get(this) >= a.length) {
            a = (HeapNode[]) Arrays.copyOf(a, SIZE_UPDATER.get(this) * 2);
            this.nodes = a;
        }
        int i = SIZE_UPDATER.get(this);
        SIZE_UPDATER.set(this, i + 1);
        a[i] = node;
        node.index = i;
        siftUp(i);
    }

    /**
     * Precondition: index is below the current size. Returns the node that was at index, with its
     * heap cleared and its index set to -1.
     */
    public final HeapNode removeAt(int index) {
        int min;
        HeapNode[] a = this.nodes;
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1);
        // The removed slot is refilled with the last node, which then moves up or down
        siftDown:
        if (index < SIZE_UPDATER.get(this)) {
            swap(index, SIZE_UPDATER.get(this));
            // Parent slot of index; for index 5 it is 2.
            int i2 = ((index - 1) / 2);
            if (index > 0) {
                Object obj = a[index];
                Object obj2 = a[i2];
                // If the moved node is smaller than its parent it can only go up; otherwise it
                // sifts down.
                if (((Comparable) obj).compareTo((HeapNode) obj2) < 0) {
                    swap(index, i2);
                    siftUp(i2);
                    break siftDown;
                }
            }
            while (true) {
                // Children of index are 2*index+1 (i2) and 2*index+2 (i); for index 1 they are 3
                // and 4.
                int i = index * 2;
                i2 = i + 1;
                if (i2 >= SIZE_UPDATER.get(this)) {
                    break;
                }
                HeapNode[] a2 = this.nodes;
                i += 2;
                if (i >= SIZE_UPDATER.get(this)) {
                    min = i2;
                } else {
                    Object obj3 = a2[i];
                    HeapNode sibling = a2[i2];
                    // Picks the smaller child, and the left one on a tie.
                    min = ((Comparable) obj3).compareTo((HeapNode) sibling) >= 0 ? i2 : i;
                }
                HeapNode current = a2[index];
                HeapNode child = a2[min];
                // Stops once the node is no greater than its smaller child, which restores heap
                // order.
                if (((Comparable) current).compareTo((HeapNode) child) <= 0) {
                    break;
                }
                swap(index, min);
                index = min;
            }
        }
        // After the swap, the node being removed sits at the old last slot, whose index now equals
        // size.
        HeapNode removed = a[SIZE_UPDATER.get(this)];
        removed.setHeap((DelayedTaskQueue) null);
        removed.index = -1;
        // Clearing the slot drops the array's reference to the removed node.
        a[SIZE_UPDATER.get(this)] = null;
        return removed;
    }

    /**
     * Moves the node up while its parent compares greater; from slot 5 it may pass through 2 and
     * then 0.
     */
    public final void siftUp(int current) {
        int i;
        while (current > 0) {
            HeapNode[] a = this.nodes;
            i = (current - 1) / 2;
            Object fst = a[i];
            HeapNode node = a[current];
            if (((Comparable) fst).compareTo((HeapNode) node) <= 0) {
                return;
            }
            swap(current, i);
            current = i;
        }
    }

    /**
     * Both moved nodes get their new slot index, which removeAt relies on.
     */
    public final void swap(int i, int j) {
        HeapNode[] a = this.nodes;
        HeapNode node = a[j];
        HeapNode other = a[i];
        a[i] = node;
        a[j] = other;
        node.index = i;
        other.index = j;
    }
}
