package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The key of a coroutine context element (kotlin.coroutines.CoroutineContext.Key). Each key is one
 * instance, told apart by identity; kind only records which element it keys.
 */
public final class ContextKey implements CoroutineContext.Key<CoroutineContext.Element> {
    public final int kind;

    public ContextKey(int kind) {
        this.kind = kind;
    }
}
