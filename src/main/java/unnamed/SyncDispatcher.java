/*
 * Event consumer that handles each SyncEvent by running an IndexedSuspendBlock through
 * CloseUtils.withScope. Each instance creates its own handler and mutex objects along with the
 * repository it is given.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SyncDispatcher implements EventConsumer {
    public final Repository repository;
    public final IndexedCallback handler;
    public final AtomicReferenceHolder mutex;

    public SyncDispatcher(Repository repository) {
        super();
        this.repository = repository;
        this.handler = new IndexedCallback(1, this);
        this.mutex = new AtomicReferenceHolder();
    }

    @Override
    public final Object dispatch(SyncEvent event, AnswerSyncCoroutine continuation) {
        Object answerResult = CloseUtils.withScope(new IndexedSuspendBlock(this, event, null, 25), continuation);
        // The COROUTINE_SUSPENDED marker is passed back so the caller suspends; any other result
        // is replaced by Unit.
        return answerResult == CoroutineSingletons.COROUTINE_SUSPENDED ? answerResult : Unit.INSTANCE;
    }
}
