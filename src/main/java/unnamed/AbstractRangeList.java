/*
 * Base for read-only collections over a range: every mutator is final and throws
 * UnsupportedOperationException, while subclasses supply size(), iteration and fillArray. Both
 * toArray overloads are final and go through toArray(Object[]). When the array is too short, that
 * method either copies straight from a backing array between getStart() and getEnd(), or allocates
 * a fresh array. Otherwise it reuses the caller's array. In the non-backing cases fillArray
 * receives the result to populate.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class AbstractRangeList extends AbstractCollection implements Serializable
{

    public static final Object[] EMPTY_ARRAY = new Object[0];

    public final boolean add(Object element)
    {

        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection)
    {

        throw new UnsupportedOperationException();

    }

    public int getEnd()
    {
        throw new UnsupportedOperationException();
    }

    public final void clear()
    {
        throw new UnsupportedOperationException();

    }

    public int getStart()
    {
        throw new UnsupportedOperationException();
    }

    public abstract int fillArray(Object[] a);

    /**
     * Null by default, which sends toArray down the fillArray path. A subclass returning an array
     * here must also override getStart and getEnd, because their defaults throw.
     */
    public Object[] getBackingArray()
    {
        return null;
    }

    public final boolean remove(Object element)
    {
        throw new UnsupportedOperationException();
    }

    public final boolean removeAll(Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    public final boolean retainAll(Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    public final Spliterator spliterator()
    {

        return Spliterators.spliterator(this, 1296);
    }

    public final Object[] toArray(Object[] ax)
    {
        // A null argument throws NullPointerException here, before size() or anything else runs.
        ax.getClass();

        final int remaining = this.size();
        final int suffixLength = ax.length;
        if (suffixLength < remaining)
        {
            final Object[] backing = this.getBackingArray();
            if (backing != null)
            {
                // Only this path skips fillArray entirely; the copy takes the runtime type of the
                // caller's array.
                return Arrays.copyOfRange(backing, this.getStart(), this.getEnd(), ax.getClass());
            }
            // Shrinking to length zero keeps the component type of the caller's array while
            // dropping its contents, so the next copy yields a fresh array of exactly size()
            // nulls. For example, a String[2] for size 5 becomes a new String[5].
            if (suffixLength != 0)
            {
                ax = Arrays.copyOf(ax, 0);
            }
            ax = Arrays.copyOf(ax, remaining);
        } else if (suffixLength > remaining)
        {
            // A larger array gets a null right after the last element, as the Collection contract
            // asks. For size 3 into length 5, index 3 is nulled and index 4 is left untouched.
            ax[remaining] = null;
        }
        this.fillArray(ax);

        return ax;
    }

    public final Object[] toArray()
    {

        // For an empty collection the shared zero-length EMPTY_ARRAY itself is returned, since
        // neither branch in toArray(Object[]) allocates.
        return this.toArray(EMPTY_ARRAY);
    }
}
