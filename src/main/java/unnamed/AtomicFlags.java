package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The atomically updated flag bits of a FlagHolder: java.util.concurrent.atomic.AtomicInteger.
 */
public final class AtomicFlags extends AtomicInteger {
    public AtomicFlags(int initialValue) {
        super(initialValue);
    }
}
