package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspending call whose frame is ResultContinuation: resume is entered again with a
 * null cursor and that frame when it resumes.
 */
public interface ResultOwner {
    Object resume(ResultCursor cursor, Continuation continuation);
}
