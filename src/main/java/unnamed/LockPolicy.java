package unnamed;

import kotlin.coroutines.Continuation;

/**
 * How a lock is taken and given back (AtomicOwnerLockPolicy): release hands back the waiters to
 * resume.
 */
public abstract class LockPolicy {
    public abstract boolean tryAcquire(LockRequest request);

    public abstract Continuation[] release(LockRequest request);
}
