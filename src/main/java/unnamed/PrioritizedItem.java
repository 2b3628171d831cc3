/*
 * An item ordered by ascending priority alone; payload and enabled play no part in comparison.
 */
package unnamed;

public final class PrioritizedItem implements Comparable {
    public final int priority;
    public final ItemPayload payload;
    public final boolean enabled;

    public PrioritizedItem(int priority, ItemPayload payload, boolean enabled) {
        this.priority = priority;
        this.payload = payload;
        this.enabled = enabled;
    }

    @Override
    public final int compareTo(Object other) {
        PrioritizedItem otherItem = (PrioritizedItem) other;
        int thisP = this.priority;
        int otherP = otherItem.priority;
        // For example, priority 3 against 5 gives -2, so this item sorts first.
        return thisP - otherP;
    }
}
