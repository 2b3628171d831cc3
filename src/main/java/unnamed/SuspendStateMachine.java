/*
 * Continuation for DataStoreUpdater.updateData. The saved slots hold values across a suspension,
 * and each resume stores the result and re-enters updateData with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object savedA;
    public Object savedB;
    public Object savedC;
    public ValueHolder2 savedD;
    public SessionRepository savedE;
    public Object result;
    public int label;
    public final DataStoreUpdater owner;

    public SuspendStateMachine(DataStoreUpdater repo, ContinuationImpl cont) {
        super(cont);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its low bits, which marks the continuation as
        // resuming.
        this.label = Integer.MIN_VALUE | label;
        Object obj = owner.updateData(null, this);
        return obj;
    }
}
