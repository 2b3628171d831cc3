/*
 * Continuation frame for the static SuspendWrapper.run. It holds an owner, lists, an iterator and
 * an index. On resume it stores the result, sets the highest bit of state, and calls run with four
 * nulls and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.Iterator;
import java.util.List;

public final class SuspendingListContinuation extends ContinuationImpl {
    public SuspendWrapper owner;
    public List remaining;
    public Iterator iterator;
    public List items;
    public int index;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SuspendWrapper.run(null, null, null, null, this);
    }

    public SuspendingListContinuation(Continuation continuation) {
        super(continuation);
    }
}
