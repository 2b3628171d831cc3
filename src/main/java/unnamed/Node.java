package unnamed;

/** Told when a Link leaves its chain, so a walker such as NodeIterator can step past it. */
public abstract class Node {
    public abstract void onRemoved(Link node);
}
