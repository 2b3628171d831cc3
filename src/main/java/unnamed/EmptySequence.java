package unnamed;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

/**
 * Always empty; drop and take return the same instance.
 */
public final class EmptySequence implements LazySequence, DropTakeSupport {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final LazySequence drop(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final LazySequence take() {
        return INSTANCE;
    }
}
