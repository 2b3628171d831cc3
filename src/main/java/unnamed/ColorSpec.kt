package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda made from its group key and block: the compiler's composableLambdaInstance,
 * with the arguments in the order these callers pass them (key, block, tracked).
 */
class ColorSpec(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
