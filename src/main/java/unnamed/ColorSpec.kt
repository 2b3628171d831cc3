package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda made from its group key and block: the compiler's composableLambdaInstance,
 * with the arguments in the order these callers pass them (key, block, tracked).
 *
 * The unused type parameter and the function interfaces named again here let the Java callers,
 * which use the class raw, hand it where a content lambda of their own argument types is expected
 * (LazyItemScope.() -> Unit, LazyItemScope.(Int) -> Unit, a NavBackStackEntry content ...).
 */
class ColorSpec<T>(key: Int, block: Any, tracked: Boolean) :
    Function2<Composer, Int, Any?>, Function3<Any?, Composer, Int, Any?>, Function4<Any?, Any?, Composer, Int, Any?>,
    ComposableLambda by composableLambdaInstance(key, tracked, block)
