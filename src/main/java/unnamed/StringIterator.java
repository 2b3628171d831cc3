/*
 * Iterator view over delegate that casts each element to String; delegate must be assigned before
 * the first call or hasNext throws.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public Iterator delegate;

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // A non-String element throws ClassCastException here.
        return (String) this.delegate.next();
    }

    @Override
    public final void remove() {
        // Removal always throws, whatever the delegate supports.
        throw new UnsupportedOperationException();
    }
}
