package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of two suspending calls whose frames are SuspendCallback and SuspendContinuation3: each
 * is entered again with that frame when it resumes (invoke with two zero longs, handle with null).
 */
public interface SuspendingHandler {
    Object invoke(long first, long second, Continuation continuation);

    Object handle(Object argument, Continuation continuation);
}
