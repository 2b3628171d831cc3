/*
 * A growable int array used as a stack and as a list of fixed-size records. Single values can be
 * popped, three-value records can be sorted in place, and four-value records are appended but not
 * sorted here. size counts the used slots and always marks the next free index. Writers grow the
 * array by doubling before they write.
 */
package unnamed;

import java.util.Arrays;

public final class PathCommandBuffer {
    /**
     * The number of used slots in data. Slots at size and beyond hold stale or zero values.
     */
    public int size;
    public int[] data;

    public PathCommandBuffer() {
        this.data = new int[10];
    }

    public PathCommandBuffer(int capacity) {
        this.data = new int[capacity];
    }

    /**
     * Returns the last pushed value and frees its slot. It expects size to be at least 1.
     */
    public int pop() {
        return this.data[--this.size];
    }

    public void push(int value) {
        int count = this.size;
        int[] current = this.data;
        // Doubles only once the array is full, so a default buffer grows from 10 to 20 slots on
        // the eleventh push.
        if (count >= current.length) {
            this.data =
                    Arrays.copyOf(current,
                            current.length * 2);
        }
        int[] grown = this.data;
        int index = this.size;
        this.size = index + 1;
        grown[index] = value;
    }

    /**
     * Writes one three-slot record: first and second each shifted by shift, then shift itself.
     * With size 4 and arguments (10, 20, 2), slots 4 to 6 receive 12, 22 and 2, and size becomes
     * 7.
     */
    public void pushQuad(int first, int second, int shift) {
        int end = this.size + 3;
        int[] current = this.data;
        // Grows when size + 3 reaches the length. With length 10 and size 7 the array doubles to
        // 20 before the write.
        if (end >= current.length) {
            this.data =
                    Arrays.copyOf(current,
                            current.length * 2);
        }
        int[] grown = this.data;
        int start = this.size;
        int next = start + 1;
        int shiftedFirst = first + shift;
        grown[start] = shiftedFirst;
        int last = next + 1;
        this.size = last;
        grown[next] = second + shift;
        this.size = last + 1;
        grown[last] = shift;
    }

    /**
     * Appends the four values unchanged in order and advances size by 4.
     */
    public void pushCubic(int first, int second, int third, int fourth) {
        int end = this.size + 4;
        int[] current = this.data;
        if (end >= current.length) {
            this.data =
                    Arrays.copyOf(current,
                            current.length * 2);
        }
        int[] grown = this.data;
        int start = this.size;
        grown[start] = first;
        grown[start + 1] = second;
        grown[start + 2] = third;
        grown[start + 3] = fourth;
        this.size = start + 4;
    }

    // Sorts the triples starting at low..high by their first, then second value.
    public void quickSort(int low, int high) {
        if (low < high) {
            // Uses Lomuto partitioning over triples, with the triple at high as pivot. boundary
            // starts one triple before low and ends on the last triple that sorts at or before the
            // pivot.
            int boundary = low - 3;
            for (int index = low; index < high; index += 3) {
                int[] values = this.data;
                int key = values[index];
                int pivot = values[high];
                // A triple goes left when its first value is smaller, or when the first values tie
                // and its second is no larger. Example: triples (5,1), (3,2), (5,0) with low 0 and
                // high 6 move only (3,2) left.
                if (key < pivot || (key == pivot && values[index + 1] <= values[high + 1])) {
                    boundary += 3;
                    swap(boundary, index);
                }
            }
            // Puts the pivot just after the left part. In the example this gives (3,2), (5,0),
            // (5,1).
            swap(boundary + 3, high);
            // Sorts both sides while skipping the pivot triple. boundary + 6 is the first triple
            // after the pivot.
            quickSort(low, boundary);
            quickSort(boundary + 6, high);
        }
    }

    /**
     * Exchanges the whole three-slot records starting at first and second, which keeps each
     * record's values together.
     */
    public void swap(int first, int second) {
        int[] values = this.data;
        int temp = values[first];
        values[first] = values[second];
        values[second] = temp;
        int firstNext = first + 1;
        int secondNext = second + 1;
        int tempNext = values[firstNext];
        values[firstNext] = values[secondNext];
        values[secondNext] = tempNext;
        int firstLast = first + 2;
        int secondLast = second + 2;
        int tempLast = values[firstLast];
        values[firstLast] = values[secondLast];
        values[secondLast] = tempLast;
    }
}
