/*
 * Holds the saved state of a suspended Compression.run call: two floats, a target and a result
 * holder kept across suspension, plus the step label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchContinuation3 extends ContinuationImpl {
    public float firstFloat;
    public float secondFloat;
    public int label;
    public SuspendTarget target;
    public ResultHolder result;
    public Object resultObj;

    public FetchContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultObj = result;
        // The sign bit on label marks a resumption, so Compression.run, called here with null and
        // zero arguments, picks up its state from this continuation.
        this.label |= Integer.MIN_VALUE;
        return Compression.run(null, 0.0F, 0.0F, null, null, null, this);
    }
}
