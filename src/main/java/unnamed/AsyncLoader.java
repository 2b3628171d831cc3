package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspending load whose frame is ResumableContinuation2: load is entered again with
 * that frame when it resumes.
 */
public interface AsyncLoader {
    Object load(Continuation continuation);
}
