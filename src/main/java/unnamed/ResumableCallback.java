package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending callback whose frame is ResumableCallbackContinuation: handle is entered again with
 * null arguments and that frame when it resumes.
 */
public interface ResumableCallback {
    Object handle(Object first, Object second, Continuation continuation);
}
