package unnamed

import android.content.Context
import android.content.ContextWrapper

/**
 * Steps through a chain of wrapped contexts.
 */
object ContextUnwrapper {
    /** The base context of a ContextWrapper; null ends the chain. */
    @JvmField
    val next: (Context) -> Context? = { context -> if (context is ContextWrapper) context.baseContext else null }
}
