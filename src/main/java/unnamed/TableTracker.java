package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The observer registry of a table invalidation tracker, as DispatchingFunction2 kind 9 reads it
 * (the shape of Room's InvalidationTracker: observers keyed by their owner, guarded by lock). Kind
 * 9 tells every TableObserver which of its tables changed.
 */
public final class TableTracker {
    public final ReentrantLock lock = new ReentrantLock();
    /** Observers (TableObserver) by the object that registered them. */
    public final Map observerMap = new LinkedHashMap();
}
