package unnamed;

/**
 * The heap of delayed tasks (kotlinx.coroutines' EventLoopImplBase.DelayedTaskQueue): NodeHeap is
 * used only as this, which each node it holds records as its heap.
 */
public class DelayedTaskQueue extends NodeHeap {
}
