package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * An element of a coroutine context (kotlin.coroutines.CoroutineContext.Element) as the app's own
 * context elements declare it.
 */
public interface ContextElement extends CoroutineContext.Element {
}
