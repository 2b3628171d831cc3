/*
 * Marker type for coroutine context elements that adds no members of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextKeyElement extends CoroutineContext.Element
{
}
