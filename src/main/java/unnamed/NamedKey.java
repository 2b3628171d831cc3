/*
 * Base for keys with a name and an active flag. Keys are ordered by ranks looked up in a shared
 * registry map. A key prints as its name, and unwrap returns the key itself unless a subclass
 * overrides it.
 */
package unnamed;

import java.util.Map;

public abstract class NamedKey {

    public final String name;
    public final boolean active;

    public NamedKey(String name, boolean active) {
        this.name = name;
        this.active = active;
    }

    // Null when either key has no rank or both share the same rank.
    public Integer compareOrder(NamedKey other) {
        // Identity comes first, so a key always compares as 0 with itself even when it has no
        // rank.
        if (this == other) {
            return 0;
        }
        Map registry = OrderRegistry.orders;
        Integer thisOrder = (Integer) registry.get(this);
        Integer otherOrder = (Integer) registry.get(other);
        if (thisOrder != null && otherOrder != null && !thisOrder.equals(otherOrder)) {
            // For example, ranks 3 and 1 give 2. A positive result means this key ranks after the
            // other.
            return thisOrder - otherOrder;
        }
        return null;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        return getName();
    }

    public NamedKey unwrap() {
        return this;
    }

}
