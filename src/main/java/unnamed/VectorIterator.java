/*
 * A list iterator over a tree part, whose size is a multiple of 32, and a tail array; TreeIterator
 * serves tree positions and tail serves the rest.
 */
package unnamed;

public final class VectorIterator extends BaseListIterator {
    public final Object[] tail;
    public final TreeIterator treeIterator;

    public VectorIterator(int index, int size, int height, Object[] root, Object[] tail) {
        super(index, size);
        this.tail = tail;
        // Number of elements held in the tree: size - 1 rounded down to a multiple of 32.
        int treeSize = (size - 1) & (-32);
        // Size 70 gives treeSize 64, while size 32 gives 0, which puts every element in tail. The
        // start index is clamped to treeSize.
        this.treeIterator = new TreeIterator(root, index > treeSize ? treeSize : index, treeSize, height);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            IteratorErrors.noSuchElement();
            return null;
        }
        TreeIterator treeIterator = this.treeIterator;
        if (!treeIterator.hasNext()) {
            int current = this.index;
            this.index = current + 1;
            // Once the tree is exhausted, tail is read at index minus the tree iterator's offset.
            return this.tail[current - treeIterator.offset];
        }
        this.index++;
        return treeIterator.next();
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            IteratorErrors.noSuchElement();
            return null;
        }
        int current = this.index;
        TreeIterator treeIterator = this.treeIterator;
        int offset = treeIterator.offset;
        // Above the offset, the step back stays in tail; otherwise the tree iterator steps back.
        if (current > offset) {
            int newIndex = current - 1;
            this.index = newIndex;
            return this.tail[newIndex - offset];
        }
        this.index = current - 1;
        return treeIterator.previous();
    }
}
