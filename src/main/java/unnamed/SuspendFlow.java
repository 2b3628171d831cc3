package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspending call whose frame is FlowContinuation: resumeWith is entered again with
 * that frame when it resumes.
 */
public interface SuspendFlow {
    Object resumeWith(Continuation continuation);
}
