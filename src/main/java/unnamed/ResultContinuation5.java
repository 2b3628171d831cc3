/*
 * Continuation for a suspending run on an Owner. It saves the resumed result, marks itself as
 * resumed and calls run again with itself, so that the suspended call continues where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.node.Owner;

public final class ResultContinuation5 extends ContinuationImpl {
    public final Owner owner;
    public Object result;
    public ResultState state;
    public int labelFlags;

    public ResultContinuation5(Owner resultViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = resultViewModel;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as being resumed, so run continues its
        // earlier call rather than starting a new one.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.run(null, null, null, null, null, this);
    }
}
