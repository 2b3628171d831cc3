/*
 * Holds a volatile int a whose decimal value toString returns; loading the class creates an
 * AtomicIntegerFieldUpdater for that field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class VolatileCounter {

    public volatile int a;

    static {
        AtomicIntegerFieldUpdater.newUpdater(VolatileCounter.class, "a");
    }

    @Override
    public final String toString() {
        return String.valueOf(a);
    }
}
