package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspending acquire whose frame is OwnerContinuation: acquire is entered again with
 * a null argument, false and that frame when it resumes.
 */
public interface ResourceOwner {
    Object acquire(Object argument, boolean flag, Continuation continuation);
}
