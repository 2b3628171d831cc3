/*
 * Invoking it casts the owner to ResourceOwner and releases it, ignoring the collector and cause;
 * invokeScope runs a ScopeBlock in an open scope's context and fails once the scope is closed.
 */
package unnamed

class ScopeCloseCoroutine(private val owner: Any?) : suspend (ValueCollector, Throwable?) -> Unit {
    override suspend fun invoke(collector: ValueCollector, cause: Throwable?) {
        val scope = owner as ResourceOwner
        ResourceOwner.release(scope)
    }

    suspend fun invokeScope(s: ClosableScope, flag: Boolean): Any? {
        if (!s.closed.get()) {
            return ContextSwitch.runIn(s.context, ScopeBlock(s, null, 2))
        }
        Preconditions.fail("This scope has already been closed.")
        return null
    }
}
