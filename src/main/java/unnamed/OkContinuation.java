/*
 * Saves the suspended progress of AnimationRunner.runGesture: the delegate, session, waitData and
 * scaleHolder fields carry its locals across suspensions, and resuming stores the result, sets
 * label's sign bit and calls runGesture again with this continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OkContinuation extends ContinuationImpl {

    public ViewportScroller delegate;
    public ScrollSession session;
    public Function1 waitData;
    public ValueHolder2 scaleHolder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return AnimationRunner.runGesture(null, null, 0L, null, this);
    }

    public OkContinuation(Continuation completion) {
        super(completion);
    }
}
