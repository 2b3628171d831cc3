/*
 * Resume frame for SuspendHost.run. invokeSuspend stores the resumed value and sets the sign bit
 * of label. It then re-enters run with false, null and this frame, returning whatever run returns.
 * run reads label to find its resume point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/** Continuation for {@link SuspendHost#run}; the saved fields hold locals across suspension. */
public final class VmSuspendContinuation extends ContinuationImpl {
    public VmSuspendContinuation(SuspendHost $this, ContinuationImpl $completion) {
        super($completion);
        this.owner = $this;
    }

    public SuspendHost savedHost;

    public PendingItem savedItem;

    public PendingTarget savedTarget;

    public boolean savedFlag;

    public final SuspendHost owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object $result) throws TaskException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(false, null, this);
    }
}
