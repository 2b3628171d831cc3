package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that reads one qbank's installed-package record from the registry; the
 * repository runs it on the registry's dispatcher. The completion argument of the decompiled
 * constructor is unused, and kind 0 is the only block of this class.
 */
class BreakdownRequestLoader(
    private val registry: PackageConfig,
    private val qbankId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = registry.getInstalledPackage(qbankId)
}
