/*
 * Base iterator that computes elements lazily through the subclass's a(). a() is expected to leave
 * j at 1 with the element in k, or at 2 when nothing is left. hasNext and next call a() only when
 * no element is ready. next resets the state to 0 after returning k, so the following call
 * computes again. Removal is unsupported.
 */
package unnamed;

import java.util.Iterator;

public abstract class f0 implements Iterator, y12 {
    // States: 0 not ready, 1 ready, 2 done, 3 failed or computing.
    public int j;
    public Object k;

    @Override
    public final boolean hasNext() {
        int state = this.j;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    return false;
                }
                xe.v("hasNext called when the iterator is in the FAILED state.");
                return false;
            }
            return true;
        }
        // State 3 is set before a(), so a call that neither yields an element nor finishes leaves
        // the iterator in that state.
        this.j = 3;
        a();
        return this.j == 1;
    }

    @Override
    public final Object next() {
        int state = this.j;
        if (state == 1) {
            this.j = 0;
            return k;
        }
        // From state 0 or 3, next tries a(). State 2, or an a() that produces no element, ends in
        // NoSuchElementException.
        if (state != 2) {
            this.j = 3;
            a();
            if (this.j == 1) {
                this.j = 0;
                return k;
            }
        }
        throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public abstract void a();

    // Thrown by next when the iteration is over.
    private static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
