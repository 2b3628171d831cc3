/*
 * Singleton sequence with no elements. Iterating yields the shared empty iterator, and drop or
 * take with any count return this same instance, since slicing an empty sequence stays empty.
 */
package unnamed;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Sequence drop(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final Sequence take(int i) {
        return INSTANCE;
    }
}
