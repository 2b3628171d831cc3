package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspending call whose frame is ResultContinuation3: execute is entered again with
 * that frame when it resumes.
 */
public interface SuspendingSource {
    Object execute(Continuation continuation);
}
