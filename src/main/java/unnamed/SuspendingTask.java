package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspending call whose frame is TaskSuspendContinuation: execute is entered again
 * with a null argument and that frame when it resumes.
 */
public interface SuspendingTask {
    Object execute(Object argument, Continuation continuation);
}
