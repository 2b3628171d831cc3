package unnamed;

/**
 * A node that is told when it is attached and detached, as TailElement implements it.
 */
public abstract class ListNode {
    public abstract void onAttached();

    public abstract void onDetached();
}
