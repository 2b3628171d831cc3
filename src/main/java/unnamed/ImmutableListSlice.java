/*
 * Read-only view of a window inside a parent ArrayBackedList that shares the parent's backing
 * array. Index i maps to parent index i + offset and must be below length.
 */
package unnamed;

public final class ImmutableListSlice extends ArrayBackedList {

    public final ArrayBackedList parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableListSlice(ArrayBackedList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, length);
        return parent.get(i + offset);
    }

    @Override
    public final int internalArrayStart() {
        return parent.internalArrayStart() + offset;
    }

    @Override
    public final int internalArrayEnd() {
        // With parent start 0, offset 2 and length 3, the slice covers array positions 2 up to 5,
        // end exclusive.
        return parent.internalArrayStart() + offset + length;
    }

    @Override
    public final Object[] internalArray() {
        return parent.internalArray();
    }

    @Override
    public final ArrayBackedList subList(int from, int to) {
        IndexChecks.checkPositionIndexes(from, to, length);
        ArrayBackedList list = parent;
        int start = offset;
        // Nested slices collapse into the parent: with offset 2, subList(1, 2) here asks the
        // parent for 3 to 4.
        return list.subList(from + start, to + start);
    }
}
