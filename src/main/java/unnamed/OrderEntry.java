package unnamed;

/**
 * A question's place in its group: the 1-based position, the group size and the group key.
 */
public final class OrderEntry {
    public final int position;
    public final int size;
    public final String group;

    public OrderEntry(int position, int size, String group) {
        this.position = position;
        this.size = size;
        this.group = group;
    }
}
