package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspending call whose frame is ResumableContinuation: resume is entered again with
 * a null argument and that frame when it resumes.
 */
public interface ResumableOwner {
    Object resume(Object argument, Continuation continuation);
}
