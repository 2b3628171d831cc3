/*
 * Suspension frame for ResourceOwner.acquire. Its fields keep values across suspension, and
 * resuming records the result and calls acquire again with this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public final ResourceOwner owner;
    public AcquireState cachedState;
    public Object cachedValue;
    public ResourceOwner cachedResult;
    public boolean cachedFlag;
    public int labelBits;

    public OwnerContinuation(ResourceOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.cachedValue = result;
        // The sign bit is ORed in, and the lower bits of labelBits are left unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.acquire(null, false, this);
    }
}
