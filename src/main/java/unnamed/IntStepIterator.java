/*
 * Yields the ints from first towards last by step, stopping at the last value the step actually
 * lands on. The constructor works out that final element and whether the progression is empty.
 * nextInt then steps until it returns the final element and clears hasNext.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Walks an IntStepRange; hasNext is read as a field.
 */
public final class IntStepIterator {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public IntStepIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = lastReachable(first, last, step);
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    private static int lastReachable(int first, int last, int step) {
        if (step > 0 && first < last) {
            // For example, first 0, last 10 and step 3 give floorMod(10, 3) = 1, so the final
            // element is 9; long arithmetic keeps the difference from overflowing.
            return last - (int) Math.floorMod((long) last - first, (long) step);
        }
        if (step < 0 && first > last) {
            return last + (int) Math.floorMod((long) first - last, -(long) step);
        }
        return last;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) {
                // Reached when the progression was empty from the start, with next holding last,
                // or after the final element was already returned.
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
