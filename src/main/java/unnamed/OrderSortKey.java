package unnamed;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Orders group members: 1 compares TaxonomyRow by question-order rank, 12 compares (id, OrderEntry)
 * pairs by position in the group.
 */
public final class OrderSortKey implements Comparator<Object> {
    public final int kind;

    public OrderSortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 1:
                return Integer.compare(((TaxonomyRow) a).order, ((TaxonomyRow) b).order);
            case 12:
                return Integer.compare(((OrderEntry) ((Pair) a).getSecond()).position,
                        ((OrderEntry) ((Pair) b).getSecond()).position);
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
