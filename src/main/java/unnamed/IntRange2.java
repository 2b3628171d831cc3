/*
 * Integer progression whose equality and hash depend only on first and last, or only on emptiness.
 * Every empty range equals every other empty range and hashes to -1, and step is ignored.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public final class IntRange2 extends IntProgression {
    /**
     * DEFAULT runs from 1 to 0, so it is empty and prints as 1..0.
     */
    public static final IntRange2 DEFAULT = new IntRange2(1, 0, 1);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange2) {
            return isEmpty() ? ((IntRange2) obj).isEmpty() : getFirst() == ((IntRange2) obj).getFirst() && getLast() == ((IntRange2) obj).getLast();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return isEmpty() ? -1 : (getFirst() * 31) + getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }

    public IntRange2(int first, int last, int step) {
        super(first, last, step);
    }
}
