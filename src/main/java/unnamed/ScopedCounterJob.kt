/*
 * Runs one submit step in a handle's own context. It stores the tracker's next counter value in
 * the shared counterRef and refuses a closed handle with an error. When notify is set, it then
 * posts a ReadSuccess that carries the key's hash (0 for a null key), that counter value and the
 * key.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class ScopedCounterJob(
    private val counterRef: Ref.IntRef,
    private val host: HSViewModelHost,
    private val key: Any?,
    private val notify: Boolean
) {
    suspend fun run(ui: ScopeHandle) {
        val tracker = host.tracker()
        counterRef.element = tracker.state.counter.incrementAndGet()
        if (ui.closed.get()) {
            error("This scope has already been closed.")
        } else {
            withContext(ui.context) {
                ui.submit(key)
            }
            if (notify) {
                host.events.post(
                    ReadSuccess(
                        key?.hashCode() ?: 0,
                        counterRef.element,
                        key
                    )
                )
            }
        }
    }
}
