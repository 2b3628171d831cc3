package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspending call whose frame is ResultSuspendContinuation: produce is entered again
 * with that frame when it resumes.
 */
public interface ResultProducer {
    Object produce(Continuation continuation);

    static Object produce(ResultProducer owner, Continuation continuation) {
        return owner.produce(continuation);
    }
}
