/*
 * Keeps the locals of a suspended scroll routine across suspension: a ScrollScope, a
 * ComposedTypeSpec, a callback, a ScrollState, three floats, a long and three ints. invokeSuspend
 * saves the result and sets the sign bit of label. It then calls a.a with null for the first three
 * arguments and this continuation last.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.ScrollState;

public final class ScrollContinuation extends ContinuationImpl {
    public ScrollScope L$0;
    public ComposedTypeSpec L$1;
    public Function1 L$2;
    public ScrollState L$3;
    public float F$0;
    public float F$1;
    public float F$2;
    public long J$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.foundation.gestures.a.a(null, null, null, this);
    }

    public ScrollContinuation(Continuation continuation) {
        super(continuation);
    }
}
