/*
 * Saves the suspended progress of SupabaseUserSyncManager.checkOwnership: on resumption it stores
 * the result, sets the sign bit of label to mark a resumed call, and calls checkOwnership again
 * with itself so work continues from the saved label and name.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MnContinuation extends ContinuationImpl {

    public String name;

    public Object result;

    public int label;

    public final SupabaseUserSyncManager owner;

    public MnContinuation(SupabaseUserSyncManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return SupabaseUserSyncManager.checkOwnership(this.owner, null, this);
    }
}
