/*
 * Collects a source flow for one view inside a scope that uses the delegate scope's context. Each
 * call to collectInScope first cancels and waits for the collection started before it, then starts
 * its own.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewScopedFlow(
    private val view: View,
    private val source: SourceFlow,
    private val delegate: CoroutineScope,
) : CoroutineScope {

    /**
     * The collection most recently started through this instance.
     */
    private val job = AtomicReference<Job?>(null)

    override val coroutineContext: CoroutineContext get() = delegate.coroutineContext

    /**
     * Never returns normally: awaitCancellation holds the scope open until the caller is
     * cancelled, which also cancels the child collection.
     */
    suspend fun collectInScope(collector: SourceCollector): Nothing = coroutineScope {
        val session = launch(start = CoroutineStart.LAZY) { source.collect(view, collector) }
        // Only one collection runs at a time; the previous one is cancelled first.
        job.getAndSet(session)?.cancelAndJoin()
        // Started only after the previous collection has finished cancelling, so the two do not
        // collect at once.
        session.start()
        awaitCancellation()
    }
}
