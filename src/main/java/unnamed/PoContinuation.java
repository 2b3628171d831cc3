/*
 * Saves the suspended progress of EntryLoader.loadEntries, including a counter; resuming stores
 * the result, sets label's sign bit and calls loadEntries again with this continuation so it
 * continues at the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PoContinuation extends ContinuationImpl {

    public int counter;

    public Object result;

    public int label;

    public final EntryLoader owner;

    public PoContinuation(EntryLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return EntryLoader.loadEntries(this.owner, null, null, this);
    }
}
