package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Builds a coroutine scope over a context, as CoroutineScope(context) does.
 */
object ScopeFactory {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

/**
 * Joins two coroutine contexts; elements of the second replace those of the first with the same
 * key.
 */
object ContextCombiner {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}

/**
 * Makes jobs for coroutine scopes.
 */
object JobFactory {
    /**
     * A job whose children fail independently, so one failed task leaves the others running.
     */
    @JvmStatic
    fun supervisorJob(): CompletableJob = SupervisorJob()

    /** A deferred completed by hand with a value or a failure (CompletableDeferred()). */
    @JvmStatic
    fun create(): kotlinx.coroutines.CompletableDeferred<Any?> = kotlinx.coroutines.CompletableDeferred()
}
