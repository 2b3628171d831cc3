/*
 * Compares Comparable values in one of two shared instances: order 0 uses natural order, and any
 * other order swaps the operands. reversed() returns the other shared instance, so reversing never
 * allocates. Values that are not Comparable fail with ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class ComparableOrder implements Comparator {
    public static final ComparableOrder NATURAL = new ComparableOrder(0);
    public static final ComparableOrder REVERSE = new ComparableOrder(1);
    public final int order;

    @Override
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0: {
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                return comparable.compareTo(comparable2);
            }
            default: {
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                // Swapping the operands reverses the result: comparing 1 with 2 computes
                // 2.compareTo(1), which is positive, so 2 sorts first.
                return comparable4.compareTo(comparable3);
            }
        }
    }

    public ComparableOrder(int i) {
        this.order = i;
    }
}
