package unnamed;

/** An entry of a doubly linked chain, as NodeIterator walks it: its left and right neighbours. */
public class Link {
    public Link left;
    public Link right;
}
