package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspending load that {@link LoadContinuation} resumes: the first argument is the
 * load's input, unused when resuming, and the second its continuation.
 */
public interface LoadOwner {
	Object load(Object input, Continuation continuation);
}
