/*
 * Suspension state for SuspendTask.execute. invokeSuspend saves the resumed result, sets the sign
 * bit of label and calls execute again with itself, so the task picks up its saved frame and
 * label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExStateMachine extends ContinuationImpl {
    public SuspendTask frame;
    public int label;
    public Object result;
    public final SuspendTask owner;

    public ExStateMachine(SuspendTask task, ContinuationImpl d) {
        super(d);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
