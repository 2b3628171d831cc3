package unnamed;

import java.util.AbstractList;

/**
 * An immutable list whose elements lie in a shared array, from internalArrayStart up to
 * internalArrayEnd (ImmutableListSlice is a view into its parent's array).
 */
public abstract class ArrayBackedList extends AbstractList {
    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    @Override
    public abstract ArrayBackedList subList(int from, int to);
}
