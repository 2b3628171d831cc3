/*
 * Suspension state for LayoutWorker.process. invokeSuspend saves the resumed value, sets label's
 * sign bit and calls process again with null arguments and itself, so the worker resumes from its
 * saved frame and label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LayoutContinuation extends ContinuationImpl {
    public SuspendFrame frame;
    public int label;
    public Object result;
    public final LayoutWorker owner;

    public LayoutContinuation(LayoutWorker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, this);
    }
}
