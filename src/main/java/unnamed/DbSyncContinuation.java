package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;


/**
 * Holds the suspended state of SyncRepository.sync; the saved fields carry locals across
 * suspension points.
 */
public final class DbSyncContinuation extends ContinuationImpl {

    public SyncRepository savedRepository;

    public SyncState savedState;

    public SyncResult savedResult;

    public Bookmarkable savedBookmarkable;
    public Object result;
    public int resultLabel;

    public final SyncRepository owner;

    public DbSyncContinuation(SyncRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the suspend function knows it is being resumed.
        this.resultLabel |= Integer.MIN_VALUE;
        // Returns the result directly, or the suspension marker if sync suspends again and later
        // resumes the continuation.
        return SyncRepository.sync(this.owner, null, this);
    }
}
