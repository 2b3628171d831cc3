/*
 * Runs a suspending block as a coroutine body: each call hands the block a StateProducerScope
 * built from the held state and the launching scope's context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope

private typealias MutableValueHolder = androidx.compose.runtime.MutableState<Any?>

class FunctionInvokeCoroutine(
    val block: suspend (StateProducerScope) -> Any?,
    val handler: MutableValueHolder,
    val mode: Int
) : suspend (TaskScope) -> Unit {

    // Every mode runs the block the same way
    override suspend fun invoke(scope: TaskScope) {
        block(StateProducerScope(handler, scope.context()))
    }
}
