package unnamed;

/**
 * An entry of NodeHeap (kotlinx.coroutines' delayed task as a heap node): it knows the heap that
 * holds it and its index there, -1 once removed. Entries are compared through Comparable.
 */
public abstract class HeapNode {
    public int index = -1;

    public abstract void setHeap(DelayedTaskQueue heap);
}
