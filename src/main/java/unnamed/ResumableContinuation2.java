/*
 * Continuation frame for the suspending AsyncLoader.load. It keeps the loader state and the last
 * result so load can pick up after each suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
    public LoaderState state;
    public Object result;
    public int stateBits;
    public final AsyncLoader owner;

    public ResumableContinuation2(AsyncLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells load that it is being resumed rather than called fresh.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
