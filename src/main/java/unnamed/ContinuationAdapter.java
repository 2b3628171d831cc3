/*
 * Lets a group object resume a suspended continuation, clearing the group's OWNER field when it
 * does. resume always clears it, while tryResume clears it only when the continuation hands back a
 * token. Cancellation, context lookup, token completion and resumeWith go straight to the wrapped
 * SuspendResultHolder.
 */
package unnamed;

import kotlin.Unit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ContinuationAdapter implements ResumableChannel, WaitingNode {
    public final QuestionRepository3 group;
    public final SuspendResultHolder continuation;

    public ContinuationAdapter(QuestionRepository3 group, SuspendResultHolder continuationImpl) {
        this.group = group;
        this.continuation = continuationImpl;
    }

    @Override
    public final void onCancellation(SegmentNode segment, int index) {
        this.continuation.onCancellation(segment, index);
    }

    @Override
    public final RetryPolicy2 getContext() {
        return this.continuation.context;
    }

    @Override
    public final void resume(Object value, TriFunction onCancel) {
        // The value and onCancel arguments are ignored. OWNER is cleared before resuming, the
        // continuation always receives UnitValue.INSTANCE in its own resumeMode, and the
        // TaskDispatcher2 built from the group and this adapter becomes the cancellation handler.
        AtomicReferenceFieldUpdater owner = QuestionRepository3.OWNER;
        QuestionRepository3 group = this.group;
        owner.set(group, null);
        TaskDispatcher2 release = new TaskDispatcher2(group, this);
        SuspendResultHolder continuation = this.continuation;
        int mode = continuation.resumeMode;
        CancelHandler handler = new CancelHandler(0, release);
        continuation.resumeImpl(UnitValue.INSTANCE, mode, handler);
    }

    @Override
    public final ResumeToken tryResume(Object value, TriFunction onCancel) {
        Unit unit = (Unit) value;
        QuestionRepository3 group;
        CancelHandler handler = new CancelHandler(group = this.group, this);
        ResumeToken token = this.continuation.tryResumeImpl(unit, handler);
        // A null token means tryResumeImpl did not take the resume, so the group's OWNER is left
        // as it was. Only a non-null token clears it.
        if(token != null) {
            QuestionRepository3.OWNER.set(group, null);
        }

        return token;
    }

    @Override
    public final boolean cancel(Throwable cause) {
        return this.continuation.cancel(cause);
    }

    @Override
    public final void completeResume(Object token) {
        this.continuation.completeResume(token);
    }

    @Override
    public final void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }
}
